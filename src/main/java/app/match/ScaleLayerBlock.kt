package app.match

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.LayerAnimation

/** Scales the layer on both axes by the animation's current value; kind is the caller's variant. */
class ScaleLayerBlock(private val animation: LayerAnimation, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val scale = animation.value
        scope.scaleX = scale
        scope.scaleY = scale
    }
}
