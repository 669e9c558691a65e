/*
 * Waits 1.5 seconds, then clears the loading flag through WelraRaUtils.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.welrara.WelraRaUtils
import kotlinx.coroutines.delay

private suspend fun DelayedLoadingReset(loading: MutableState<Boolean>) {
    delay(1500)
    WelraRaUtils.setLoading(loading, false)
}
