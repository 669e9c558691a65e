/*
 * Shows one labeled item with its ratio as a multiplier and a derived percentage, plus an icon
 * that toggles an explanation. Its right side depends on the inputs: with pageStats it shows a
 * count conversion and an apply button, otherwise with pages it shows a button that opens a page
 * picker. The picker's open state is owned by the caller, while the explanation's state is local.
 */
package app.match

import S.a0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.LabeledItem
import app.model.PageStats
import kotlin.math.roundToInt

@Composable
fun WeightedRatioContent(
    pageStats: PageStats?,
    pageCount: Int,
    onClick: () -> Unit,
    item: LabeledItem,
    ratio: Double,
    modifier: a0_2,
    expanded: MutableState<Boolean>,
    onToggle: (Int) -> Unit

) {
    Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    item.label,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
                // Percent is the inverse of the ratio: 2.0 gives 50 and 0.8 gives 125. A ratio of
                // 0 divides to infinity, which roundToInt clamps to Int.MAX_VALUE.
                val percent = (100.0 / ratio).roundToInt()
                // remember keeps this flag across recompositions; it starts hidden and, unlike
                // expanded, is not visible to the caller.
                val showInfo = remember { mutableStateOf(false) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // For example, ratio 1.5 renders "1.50x (67%)"; format uses the default
                    // locale, so the decimal separator can vary.
                    Text(
                        "%.2f".format(ratio) + "x (" + percent + "%)",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(Modifier.width(4.dp))
                    // Tapping the icon shows or hides the explanation below
                    Icon(
                        painterResource(2131165335),
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                            .clickable { showInfo.value = !showInfo.value },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                AnimatedVisibility(visible = showInfo.value) {
                    RatioInfo()
                }
            }
            // pageStats takes precedence: when it is present, the page-picker button is not
            // offered even if pageCount is at least 1.
            if (pageStats != null) {
                val count = pageStats.count
                // For example, count 40 with factor 1.5 shows "40c > 60c", with the product
                // rounded to the nearest whole number.
                Text(
                    "${count}c > ${(count * pageStats.factor).roundToInt()}c",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
                TextButton(
                    onClick = onClick,
                    contentPadding = PaddingValues(0.dp)
                ) {
                    ApplyLabel()
                }
            } else if (pageCount >= 1) {
                TextButton(
                    onClick = { expanded.value = !expanded.value },
                    contentPadding = PaddingValues(horizontal = 8.dp)
                ) {
                    PickPagesLabel()
                }
            }
        }
        // This repeats the button's condition, so the picker can only show while its toggle
        // exists; if pageStats arrives while expanded is true, the picker hides but expanded stays
        // true.
        AnimatedVisibility(visible = expanded.value && pageStats == null && pageCount >= 1) {
            // This is the only place modifier and onToggle are used; both are handed to the picker
            // unchanged, together with the shared expanded state.
            PagePicker(pageCount, modifier, ratio, onToggle, expanded)
        }
    }
}
