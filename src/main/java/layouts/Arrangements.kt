// Shim: layouts.Arrangements holds Arrangement's values (TOP, START, spacedBy).
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
