// Shim: BaseModifier.Instance is Modifier (the Modifier companion, the empty modifier).
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField
    val Instance: Modifier = Modifier
}
