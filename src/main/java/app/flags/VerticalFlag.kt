/*
 * Flag design whose colours FlagPainter passes to NationFlags.drawStripes with false.
 */
package app.flags

data class VerticalFlag(val colors: List<androidx.compose.ui.graphics.Color>) : FlagDesign() {
    override fun toString(): String = "Vertical(colors=$colors)"
}
