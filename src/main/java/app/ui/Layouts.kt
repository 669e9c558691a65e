// Shim: Layouts holds foundation-layout modifiers under the names the screens use (fillMax = fillMaxWidth).
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object Layouts {
    @JvmStatic
    fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
