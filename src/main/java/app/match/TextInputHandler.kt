/*
 * Stores newly typed text and clears a companion state, with mode deciding whether the cleared
 * value is an empty string or false.
 */
package app.match

import androidx.compose.runtime.MutableState

class TextInputHandler(
    private val mode: Int,
    private val textState: MutableState<String>,
    private val resetState: MutableState<Any?>,
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (mode) {
            0 -> {
                textState.value = s
                // The companion state is written after the text, so both change in the same call.
                resetState.value = ""
            }
            else -> {
                textState.value = s
                resetState.value = false
            }
        }
    }
}
