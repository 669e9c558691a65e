/*
 * Keyboard action for the guess field: when the IME action fires it reads the mode, trims the
 * guess text and hands it, with all the shared state holders, to a WelraRaUtils handler,
 * onGuessSubmitted in "1v1" mode and onAnswerSubmitted otherwise. It holds no state of its own.
 */
package app.match

import app.welrara.WelraRaUtils
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class GuessKeyboardActions(
    private val controller: E0.d1_2,
    private val scope: CoroutineScope,
    private val modeState: MutableState<*>,
    private val guessState: MutableState<*>,
    private val flagState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val scoreState: MutableState<Any?>,
    private val rowsState: MutableState<Any?>,
    private val flagStateB: MutableState<Any?>,
    private val turnState: MutableState<Any?>,
    private val submitState: MutableState<Any?>,
    private val clearState: MutableState<Any?>,
    private val flagStateC: MutableState<Any?>,
    private val keyStateA: S.b0_2,
    private val keyStateB: S.b0_2,
    private val keyStateC: S.b0_2,
    private val keyStateD: S.b0_2,
    private val keyStateE: S.b0_2,
    private val resetState: S.b0_2,
    private val focus: t0.a_2
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        // A null mode or any string other than "1v1" takes the answer path.
        val mode: String? = modeState.value as String?
        if (mode == "1v1") {
            // guessState must hold a non-null String or the cast throws; trim turns "  abc " into
            // "abc".
            val s1: String = (guessState.value as String).trim()
            WelraRaUtils.onGuessSubmitted(
                controller, focus, scope, flagState, nameState, hintState,
                scoreState, rowsState, keyStateA, keyStateB, flagStateB,
                keyStateC, turnState, keyStateD, submitState, keyStateE,
                clearState, s1
            )
        } else {
            val s1: String = (guessState.value as String).trim()
            // Arguments are positional: this handler gets neither nameState nor clearState but
            // takes flagStateC and resetState, in a different order from the guess call.
            WelraRaUtils.onAnswerSubmitted(
                controller, focus, scope, flagState, hintState, scoreState,
                rowsState, flagStateC, submitState, keyStateE, keyStateA,
                resetState, keyStateB, flagStateB, keyStateC, turnState,
                keyStateD, s1
            )
        }
    }
}
