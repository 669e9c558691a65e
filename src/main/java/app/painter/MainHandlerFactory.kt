package app.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * Lazily create a [Handler] tied to the main thread for use in delegating callbacks from
 * our [PainterCallback].
 */
internal val mainHandler = lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips locking, so concurrent first access could build two handlers, both on the main
    // looper.
    Handler(Looper.getMainLooper())
}

/** The drawable's intrinsic size, or [Size.Unspecified] when it has none. */
internal val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }
