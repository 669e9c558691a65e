package app.painter

import android.graphics.drawable.Drawable

internal class PainterCallback(private val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) {
        // The count is read in onDraw, so bumping it makes Compose redraw the painter.
        painter.invalidateCount.value = painter.invalidateCount.value + 1

        // Update the current size (as a result of the invalidate, our drawable's intrinsic size
        // may have changed)
        painter.sizeState.value = painter.drawable.intrinsicSize
    }

    /**
     * Drawable passes `when` on the uptime clock, which is the clock postAtTime expects.
     */
    override fun scheduleDrawable(drawable: Drawable, what: Runnable, `when`: Long) {
        mainHandler.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(drawable: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
