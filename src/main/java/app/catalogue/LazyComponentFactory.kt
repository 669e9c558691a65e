package app.catalogue

import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * The image loader's lazily made caches: kind 0 the memory cache, kind 1 the disk cache (the app's
 * cache folder, "image_cache"), each with Coil's default sizes.
 */
class LazyComponentFactory(private val factory: AppImageLoaderFactory, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MemoryCache.Builder(factory.application).build()
        else -> DiskCache.Builder().directory(factory.application.cacheDir.resolve("image_cache")).build()
    }
}
