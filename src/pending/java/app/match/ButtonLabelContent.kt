/*
 * Draws a button label inside a row, with the layout chosen by variant. Variants 0 through 4 show
 * only the plain label text. Any other value shows a small icon, a 4 dp gap and the label in the
 * labelSmall style.
 */
package app.match

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class ButtonLabelContent(
    private val label: String,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            0, 1 -> {
                Text(label)
            }
            2, 3, 4 -> {
                Text(label)
            }
            else -> {
                // Reached for any variant outside 0 to 4, such as 5 or -1. The icon has a null
                // content description, so only the text that follows describes the button.
                Icon(
                    painterResource(R.drawable.text),
                    null,
                    Modifier.size(14.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text(label, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
