/*
 * Builds the coil ImageLoader for the application. It starts a builder from the application, sets
 * two lazily created components, and swaps in a rebuilt defaults object that keeps every setting
 * but one. k() then produces the loader.
 */
package app.catalogue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.seltevan.ElvnApplication;

public final class AppImageLoaderFactory implements C2.f_2 {
    public final ElvnApplication application;

    public AppImageLoaderFactory(ElvnApplication application) {
        this.application = application;
    }

    @Override
    public final coil.ImageLoader a() {
        ElvnApplication applicationContext = this.application;
        v3.n_2 builder = new v3.n_2(applicationContext);
        // The two factories differ only in their index, 0 or 1. Each is wrapped by p2.q_2.h0
        // before being stored in the builder.
        builder.u = p2.q_2.h0(new LazyComponentFactory(this, 0));
        builder.v = p2.q_2.h0(new LazyComponentFactory(this, 1));
        P2.a_2 memoryCache = new P2.a_2(100);
        // Copy the current defaults, replacing only the fifth option
        N2.c_2 coroutineContext = (N2.c_2) builder.t;
        kotlinx.coroutines.CoroutineDispatcher firstDispatcher = coroutineContext.a;
        coil.request.CachePolicy secondPolicy = coroutineContext.n;
        coil.request.CachePolicy thirdPolicy = coroutineContext.o;
        kotlinx.coroutines.CoroutineDispatcher secondDispatcher = coroutineContext.b;
        kotlinx.coroutines.CoroutineDispatcher thirdDispatcher = coroutineContext.c;
        kotlinx.coroutines.CoroutineDispatcher fourthDispatcher = coroutineContext.d;
        coil.size.Precision option = coroutineContext.f;
        Bitmap.Config bitmapConfig = coroutineContext.g;
        boolean firstFlag = coroutineContext.h;
        boolean secondFlag = coroutineContext.i;
        Drawable localDrawable = coroutineContext.j;
        Drawable localDrawable2 = coroutineContext.k;
        Drawable localDrawable3 = coroutineContext.l;
        coil.request.CachePolicy firstPolicy = coroutineContext.m_3;
        // The constructor takes its values in a different order from the reads above. The new
        // P2.a_2 goes fifth, and the three CachePolicy values go last in the order m_3, n, o. Any
        // added field must be placed by constructor position.
        N2.c_2 defaults = new N2.c_2(firstDispatcher, secondDispatcher, thirdDispatcher, fourthDispatcher, memoryCache, option, bitmapConfig, firstFlag, secondFlag, localDrawable, localDrawable2, localDrawable3, firstPolicy, secondPolicy, thirdPolicy);
        // The copy only takes effect because it is stored back into the builder before k() runs.
        builder.t = defaults;
        return builder.k();
    }
}
