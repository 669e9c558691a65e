/*
 * Draws a column of text rows, one per string in items, where the first occurrence of the current
 * query is shown in a styled span; both sides are compared after stripAccents and Locale.ROOT
 * lowercasing. Each row reads the query state during composition, so edits to it recompose the
 * list and rebuild the styled text. A tap on a row runs a SelectAction built from the item, the
 * filter list, the haptic handle and the shared state holders, which are passed on as holders
 * rather than as their current values.
 */
package app.match

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.util.Locale

class HighlightListContent(
    private val items: List<String>,
    private val filters: List<String>,
    private val listState: HapticFeedback,
    private val query: MutableState<String>,
    private val selectedYear: MutableState<*>,
    private val highlightColor: MutableState<*>,
    private val expanded: MutableState<*>,
    private val enabled: MutableState<*>,
    private val onSelect: MutableState<*>,
    private val onDismiss: MutableState<*>,
    private val count: MutableIntState,
    private val onChange: MutableState<*>,
    private val index: MutableIntState,
    private val onClick: MutableState<*>,
    private val onLongClick: MutableState<*>,
    private val onRetry: MutableState<*>,
) {
    @Composable
    operator fun invoke() {
        Column {
            // animateFloatAsState is called once per row inside the loop, so each row keeps its
            // own animation state by call position; the label only names it for tooling.
            items.forEachIndexed { index, item ->
                val scale by animateFloatAsState(
                    targetValue = 1.0f,
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
                    label = "bounce$index",
                )

                // Reading query.value here, outside remember, is what subscribes the row to query
                // changes; it is also a remember key, so the styled string is rebuilt only when
                // item or query changes.
                val value = query.value
                val annotatedString = remember(item, value) {
                    val builder = AnnotatedString.Builder()
                    val normalizedString = stripAccents(item)
                    val stripAccents2 = stripAccents(value).lowercase(Locale.ROOT)
                    // start is an index into the normalized, lowercased item; e.g. if that text is
                    // "madrid" and the normalized query is "dri", start is 2.
                    val start = normalizedString.lowercase(Locale.ROOT).indexOf(stripAccents2)
                    // The length check lets indices found in the normalized text be used directly
                    // on item; without it, a length change from normalizing or lowercasing could
                    // cut item at the wrong place or past its end.
                    if (start >= 0 && stripAccents2.length > 0 &&
                        normalizedString.lowercase(Locale.ROOT).length == item.length
                    ) {
                        builder.append(item.substring(0, start))
                        // The matched part is shown bold in blue
                        builder.withStyle(SpanStyle(color = Color(0xFF1976D2), fontWeight = FontWeight.Bold)) {
                            // The span ends at start plus the query length; in the example it
                            // covers item indices 2 to 5, so "dri" in the item's own spelling is
                            // styled while "ma" and "d" stay plain.
                            append(item.substring(start, stripAccents2.length + start))
                        }
                        builder.append(item.substring(stripAccents2.length + start))
                    } else {
                        // Reached when the query is empty, does not occur in the item, or the
                        // normalized text no longer lines up with the item.
                        builder.append(item)
                    }
                    builder.toAnnotatedString()
                }

                // scale is applied in graphicsLayer, so it changes only how the row is drawn and
                // not its measured size.
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }
                        .clickable(
                            onClick = remember(filters, listState, item) {
                                SelectAction(
                                    selectedYear,
                                    highlightColor,
                                    expanded,
                                    enabled,
                                    onSelect,
                                    query,
                                    onDismiss,
                                    onChange,
                                    onClick,
                                    onLongClick,
                                    onRetry,
                                    count,
                                    this@HighlightListContent.index,
                                    item,
                                    filters,
                                    listState,
                                )
                            }
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
