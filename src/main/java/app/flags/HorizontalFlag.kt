/*
 * Flag design whose colours FlagPainter passes to NationFlags.drawStripes with true.
 */
package app.flags

data class HorizontalFlag(val colors: List<androidx.compose.ui.graphics.Color>) : FlagDesign() {
    override fun toString(): String = "Horizontal(colors=$colors)"
}
