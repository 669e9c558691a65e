package app.match

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// Scales the layer uniformly by the animated value
internal fun scaleLayer(scale: State<Float>): GraphicsLayerScope.() -> Unit = {
    scaleX = scale.value
    scaleY = scale.value
}

// Shifts the content vertically by the animated pixel offset
internal fun verticalOffset(offsetY: State<Int>): Density.() -> IntOffset = {
    IntOffset(0, offsetY.value)
}

// Forwards the flag to the target once one has been attached
internal class FlagForwarder : (Boolean) -> Unit {
    var target: x0.s_2? = null

    override fun invoke(value: Boolean) {
        // Before a target is attached, calls are dropped; the value is not kept for a later
        // target.
        target?.c = value
    }
}
