// Shim: c_2 holds foundation-layout size modifiers (fillMaxSize, fillMaxWidth, heightIn).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** heightIn(min, max) with the compiler's default mask: bit 0 leaves min unspecified, bit 1 max. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Int, mask: Int): Modifier = h(modifier, min, max.toFloat(), mask)
}
