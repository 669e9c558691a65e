/*
 * Waits 1.5 seconds, then sets the visibility state to false through WelraRaUtils.setLoading.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.welrara.WelraRaUtils
import kotlinx.coroutines.delay

class DismissNoticeJob(private val visibility: MutableState<Boolean>) {
    suspend fun run() {
        delay(1_500L)
        WelraRaUtils.setLoading(visibility, false)
    }
}
