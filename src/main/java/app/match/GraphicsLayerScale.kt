/*
 * Applies one factor to both the horizontal and vertical scale of a graphics layer, wherever a
 * GraphicsLayerScope block is expected.
 */
package app.match

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerScale(val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        with(p1) {
                                    scaleX = scale
                                    scaleY = scale
                                }
    }

}
