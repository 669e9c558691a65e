/*
 * Forwards the context and enabled flag unchanged to DailyReminderScheduler.scheduleReminder.
 */
package app.match

import android.content.Context
import app.catalogue.DailyReminderScheduler

suspend fun applyFlagCoroutine(context: Context, enabled: Boolean) {
    DailyReminderScheduler.scheduleReminder(context, enabled)
}
