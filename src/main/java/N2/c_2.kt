// Shim: N2.c_2 is Coil's DefaultRequestOptions with its fields readable as the Java sources read them
// (a-d dispatchers, e transition, f precision, g bitmap config, h/i hardware and RGB565, j-l placeholder/error/
// fallback, m_3/n/o memory, disk and network cache policies).
package N2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.request.DefaultRequestOptions
import coil.size.Precision
import coil.transition.Transition
import kotlinx.coroutines.CoroutineDispatcher

class c_2(
    @JvmField val a: CoroutineDispatcher, @JvmField val b: CoroutineDispatcher, @JvmField val c: CoroutineDispatcher,
    @JvmField val d: CoroutineDispatcher, @JvmField val e: Transition.Factory, @JvmField val f: Precision,
    @JvmField val g: Bitmap.Config, @JvmField val h: Boolean, @JvmField val i: Boolean, @JvmField val j: Drawable?,
    @JvmField val k: Drawable?, @JvmField val l: Drawable?, @JvmField val m_3: CachePolicy, @JvmField val n: CachePolicy,
    @JvmField val o: CachePolicy,
) {
    companion object {
        /** Coil's own defaults. */
        @JvmStatic
        fun defaults(): c_2 = DefaultRequestOptions().run {
            c_2(
                interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, transitionFactory,
                precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy,
                diskCachePolicy, networkCachePolicy,
            )
        }
    }
}
