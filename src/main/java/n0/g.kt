// n0.g: the drawscope Fill style under an invented name (a).
package n0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g {
    @JvmField
    val a: DrawStyle = Fill
}
