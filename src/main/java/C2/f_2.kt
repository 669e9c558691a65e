// Shim: C2.f_2 is Coil's ImageLoaderFactory, with newImageLoader under the name a().
package C2

import coil.ImageLoader
import coil.ImageLoaderFactory

interface f_2 : ImageLoaderFactory {
    fun a(): ImageLoader

    override fun newImageLoader(): ImageLoader = a()
}
