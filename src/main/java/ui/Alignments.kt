// Shim: Alignments holds the Alignment companion's values.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val Center: Alignment = Alignment.Center

    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
