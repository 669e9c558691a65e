/*
 * Trims surrounding whitespace from the query, then returns client.search's result untyped.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator

suspend fun trimAndSearchCoroutine(client: BoardGenerator, queryField: MutableState<String>): Any? {
    return client.search(queryField.value.trim())
}
