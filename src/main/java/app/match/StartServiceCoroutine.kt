/*
 * Hands the session key and context to LanguageManager.update.
 */
package app.match

import android.content.Context
import app.catalogue.LanguageManager

internal suspend fun StartServiceCoroutine(
    context: Context,
    sessionKey: String,
) {
    LanguageManager.update(context, sessionKey)
}
