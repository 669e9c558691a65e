/*
 * Trims whitespace from both ends of the current input and submits the result, returning whatever
 * the submitter returns. For example, "  abc " is sent as "abc".
 */
package app.match

import app.catalogue.BoardGenerator
import androidx.compose.runtime.MutableState

class TrimAndSubmit(
    private val submitter: BoardGenerator,
    private val inputText: MutableState<String>
) {

    suspend fun run(): Any? {
        val trimmed = inputText.value.trim()
        return submitter.submit(trimmed)
    }
}
