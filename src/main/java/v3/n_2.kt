// Shim: v3.n_2 is Coil's ImageLoader.Builder as the Java sources fill it: t the default request options,
// u the lazy memory cache, v the lazy disk cache; k() builds the loader.
package v3

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache

class n_2(private val context: Context) {
    @JvmField var t: Any = N2.c_2.defaults()
    @JvmField var u: Lazy<Any?>? = null
    @JvmField var v: Lazy<Any?>? = null

    fun k(): ImageLoader {
        val options = t as N2.c_2
        val builder = ImageLoader.Builder(context)
            .interceptorDispatcher(options.a).fetcherDispatcher(options.b).decoderDispatcher(options.c)
            .transformationDispatcher(options.d).transitionFactory(options.e).precision(options.f)
            .bitmapConfig(options.g).allowHardware(options.h).allowRgb565(options.i)
            .memoryCachePolicy(options.m_3).diskCachePolicy(options.n).networkCachePolicy(options.o)
        options.j?.let { builder.placeholder(it) }
        options.k?.let { builder.error(it) }
        options.l?.let { builder.fallback(it) }
        u?.let { memory -> builder.memoryCache { memory.value as MemoryCache? } }
        v?.let { disk -> builder.diskCache { disk.value as DiskCache? } }
        return builder.build()
    }
}
