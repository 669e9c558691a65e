/*
 * Runs BoardLoader with the given context and state holders on Dispatchers.Default, suspending the
 * caller until it finishes and returning its result.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartRoundJob(
    context: Context,
    pv:     MutableState<PlayerView?>,
    ov:     MutableState<OpponentView?>,
    round:  MutableState<Int>,
    turnEnd: MutableState<Long>,
    showFlash: MutableState<Boolean>
) = withContext(Dispatchers.Default) {
    BoardLoader(context, pv, ov, round, turnEnd, showFlash)
}
