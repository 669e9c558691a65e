/*
 * Builds a no-argument submit callback with two modes. The kind 0 constructor keeps the guess
 * holder, and invoke reads and trims its text on each call; the kind 1 constructor fixes the text
 * when built and submits it untrimmed. In both, the mode read at invoke time picks
 * WelraRaUtils.onGuessSubmitted for "1v1" and onAnswerSubmitted otherwise, passing the shared
 * state holders by position. The callback itself changes no state.
 */
package app.match

import app.welrara.WelraRaUtils
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Both constructors fill the same fields; which state a field holds depends on kind.
public class SubmitKeyboardAction : () -> Unit {
    /**
     * 0 when built by the first constructor and 1 by the second; invoke treats any value other
     * than 0 as kind 1.
     */
    private val kind: Int
    private val modeState: MutableState<*>
    private val flagState: MutableState<Any?>
    private val controller: E0.d1_2
    private val focus: t0.a_2
    private val scope: CoroutineScope
    private val nameState: MutableState<Any?>
    private val hintState: MutableState<Any?>
    private val scoreState: MutableState<Any?>
    private val rowsState: MutableState<Any?>
    private val flagStateB: MutableState<Any?>
    private val keyStateA: S.b0_2
    private val keyStateB: S.b0_2
    private val turnState: MutableState<Any?>
    private val keyStateC: S.b0_2
    private val submitState: MutableState<Any?>
    private val keyStateD: S.b0_2
    private val clearState: MutableState<Any?>
    private val keyStateE: S.b0_2
    private val flagStateC: MutableState<Any?>
    /**
     * Any? because it holds the flagState holder in kind 0 and the submitted String in kind 1;
     * invoke casts it by kind, and a mismatched cast throws ClassCastException.
     */
    private val textValue: Any?
    private val resetState: S.b0_2

    /**
     * Reads the guess lazily: only the holder is stored, so invoke submits whatever text the
     * holder has when it runs.
     */
    public constructor(
        controller: E0.d1_2,
        scope: CoroutineScope,
        modeState: MutableState<*>,
        guessState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        hintState: MutableState<Any?>,
        scoreState: MutableState<Any?>,
        rowsState: MutableState<Any?>,
        flagStateB: MutableState<Any?>,
        turnState: MutableState<Any?>,
        submitState: MutableState<Any?>,
        clearState: MutableState<Any?>,
        flagStateC: MutableState<Any?>,
        flagState: MutableState<Any?>,
        keyStateA: S.b0_2,
        keyStateB: S.b0_2,
        keyStateC: S.b0_2,
        keyStateD: S.b0_2,
        keyStateE: S.b0_2,
        resetState: S.b0_2,
        focus: t0.a_2
    ) {
        kind = 0
        this.modeState = modeState
        // The guess holder goes into flagState and the flagState parameter goes into textValue;
        // the kind 0 branch depends on this when it reads flagState as text and casts textValue
        // back.
        this.flagState = guessState
        this.controller = controller
        this.focus = focus
        this.scope = scope
        this.nameState = nameState
        this.hintState = hintState
        this.scoreState = scoreState
        this.rowsState = rowsState
        this.flagStateB = flagStateB
        this.keyStateA = keyStateA
        this.keyStateB = keyStateB
        this.turnState = turnState
        this.keyStateC = keyStateC
        this.submitState = submitState
        this.keyStateD = keyStateD
        this.clearState = clearState
        this.keyStateE = keyStateE
        this.flagStateC = flagStateC
        this.textValue = flagState
        this.resetState = resetState
    }

    /**
     * The text is captured here, so later edits to any text field do not change what invoke
     * submits.
     */
    public constructor(
        text: String,
        modeState: MutableState<*>,
        controller: E0.d1_2,
        focus: t0.a_2,
        scope: CoroutineScope,
        flagState: MutableState<Any?>,
        nameState: MutableState<Any?>,
        hintState: MutableState<Any?>,
        scoreState: MutableState<Any?>,
        rowsState: MutableState<Any?>,
        keyStateA: S.b0_2,
        keyStateB: S.b0_2,
        flagStateB: MutableState<Any?>,
        keyStateC: S.b0_2,
        turnState: MutableState<Any?>,
        keyStateD: S.b0_2,
        submitState: MutableState<Any?>,
        keyStateE: S.b0_2,
        clearState: MutableState<Any?>,
        flagStateC: MutableState<Any?>,
        resetState: S.b0_2
    ) {
        kind = 1
        this.textValue = text
        this.modeState = modeState
        this.controller = controller
        this.focus = focus
        this.scope = scope
        this.flagState = flagState
        this.nameState = nameState
        this.hintState = hintState
        this.scoreState = scoreState
        this.rowsState = rowsState
        this.keyStateA = keyStateA
        this.keyStateB = keyStateB
        this.flagStateB = flagStateB
        this.keyStateC = keyStateC
        this.turnState = turnState
        this.keyStateD = keyStateD
        this.submitState = submitState
        this.keyStateE = keyStateE
        this.clearState = clearState
        this.flagStateC = flagStateC
        this.resetState = resetState
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        when (kind) {
            0 -> {
                // Mode is read on each call, so a mode change after construction switches
                // handlers; null or any other mode takes the answer path.
                val flag: Boolean = (modeState.value as String?) == "1v1"
                if (flag) {
                    // Throws if the holder is null or not a String; trim turns "  abc " into
                    // "abc".
                    val s1: String = (flagState.value as String).trim()
                    // Slots are positional, and this branch fills them from different fields than
                    // the kind 1 branch, so each field must keep the holder its constructor
                    // assigned.
                    WelraRaUtils.onGuessSubmitted(
                        controller, focus, scope, nameState, hintState,
                        scoreState, rowsState, flagStateB, keyStateA, keyStateB,
                        turnState, keyStateC, submitState, keyStateD, clearState,
                        keyStateE, flagStateC, s1
                    )
                } else {
                    val s1: String = (flagState.value as String).trim()
                    // textValue is cast back to the holder the first constructor stored in it.
                    WelraRaUtils.onAnswerSubmitted(
                        controller, focus, scope, nameState, scoreState, rowsState,
                        flagStateB, textValue as MutableState<Any?>, clearState, keyStateE,
                        keyStateA, resetState, keyStateB, turnState, keyStateC,
                        submitState, keyStateD, s1
                    )
                }
            }
            else -> {
                val flag: Boolean = (modeState.value as String?) == "1v1"
                // Unlike kind 0, the stored text is passed as given, with no trim.
                val s1: String = textValue as String
                if (flag) {
                    WelraRaUtils.onGuessSubmitted(
                        controller, focus, scope, flagState, nameState,
                        hintState, scoreState, rowsState, keyStateA, keyStateB,
                        flagStateB, keyStateC, turnState, keyStateD, submitState,
                        keyStateE, clearState, s1
                    )
                } else {
                    WelraRaUtils.onAnswerSubmitted(
                        controller, focus, scope, flagState, hintState, scoreState,
                        rowsState, flagStateC, submitState, keyStateE, keyStateA,
                        resetState, keyStateB, flagStateB, keyStateC, turnState,
                        keyStateD, s1
                    )
                }
            }
        }
    }
}
