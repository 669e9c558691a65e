// Shim: a_2 holds foundation-layout padding modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all) */
    @JvmStatic
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Converts the Int to Float and delegates, so 16 gives the same dp padding as 16f.
     */
    @JvmStatic
    fun n(modifier: Modifier, all: Int): Modifier = n(modifier, all.toFloat())
}
