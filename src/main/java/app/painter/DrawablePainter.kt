/*
 * Adapts an Android Drawable into a Compose Painter that draws it onto the Compose canvas at the
 * draw scope's size. While remembered, a PainterCallback is set as the drawable's callback; it
 * bumps invalidateCount and refreshes sizeState, both Compose state, so onDraw and intrinsicSize
 * pick up changes. onRemembered makes the drawable visible and starts any animation, and
 * onForgotten or onAbandoned reverse both and detach the callback.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

public class DrawablePainter(
    public val drawable: Drawable,
) : Painter(), RememberObserver {

    internal val invalidateCount = mutableStateOf(0)
    /**
     * Starts from the drawable's intrinsic size, or Size.Unspecified when either dimension is
     * negative.
     */
    internal val sizeState = mutableStateOf(drawable.intrinsicSize)

    /**
     * Lazy, so one callback is created on the first onRemembered and reused if the painter is
     * remembered again.
     */
    private val callbackHolder = lazy {
        PainterCallback(this)
    }

    init {
        // Only set bounds (which invalidates the drawable) if the drawable has an intrinsic size
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        val callback = callbackHolder.value
        drawable.callback = callback
        drawable.setVisible(/* visible = */ true, /* restart = */ true)

        // If the drawable is animated, start it
        (drawable as? Animatable)?.start()
    }

    override fun onAbandoned() {
        stop()
    }

    override fun onForgotten() {
        stop()
    }

    override val intrinsicSize: Size
        get() = sizeState.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255 and clamps, e.g. 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 0xff).roundToInt().coerceIn(0, 0xff)
        return true
    }

    private fun stop() {
        // If the drawable is animated, stop it when we are abandoned
        (drawable as? Animatable)?.stop()
        drawable.setVisible(/* visible = */ false, /* restart = */ false)
        // Clearing the callback stops later invalidations and scheduled frames from reaching this
        // painter.
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            }
        )
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas

        // Reading the count here will trigger a read, so invalidations will trigger a re-draw
        invalidateCount.value

        // Bounds are reset on every draw so the drawable fills the current size, e.g. 100.4 by
        // 50.6 gives 100 by 51.
        drawable.setBounds(
            /* left = */ 0,
            /* top = */ 0,
            /* right = */ size.width.roundToInt(),
            /* bottom = */ size.height.roundToInt(),
        )

        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            // Restoring in finally undoes any canvas changes the drawable made, even if draw
            // throws.
            canvas.restore()
        }
    }

}
