/*
 * A builder lambda for a lazy list. When called with a LazyListScope, it registers one item for
 * each entry in items, with keys from ListItemsFunction, and draws each row with PickRowContent
 * using the captured selection, expansion, counter, view, actions and click handler.
 */
package app.match

import android.view.View
import app.list.RowClickHandler
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class MatchListContent2(
    private val items: List<*>,
    private val selectedState: MutableState<Any?>,
    private val rowCounter: MutableIntState,
    private val rowView: View,
    private val actions: t0.a_2,
    private val clickHandler: RowClickHandler,
    private val seriesId: Long?,
    private val expandedState: MutableState<Any?>
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        // Any argument other than a LazyListScope makes this cast throw ClassCastException.
        val scope = arg as LazyListScope
        val rows = items
        val count = rows.size
        val key = ListItemsFunction(0, rows)
        val handler = clickHandler
        val expanded = expandedState
        val selected = selectedState
        val counter = rowCounter
        val view = rowView
        val rowActions = actions
        val id = seriesId
        val rowContent = PickRowContent(rows, selected, counter, view, rowActions, handler, id, expanded)
        // Passing count, key and content to items adds every row in one call; an empty list adds
        // nothing.
        scope.items(count = count, key = key, itemContent = rowContent)
        return Unit
    }
}
