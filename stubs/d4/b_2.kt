// Stand-in for the consent SDK's entry point (d4.b_2.o(context)): y holds the consent information provider.
package d4

import android.content.Context

class b_2 private constructor(@JvmField val y: Any) {
    companion object {
        private var instance: b_2? = null

        @JvmStatic
        @Synchronized
        fun o(@Suppress("UNUSED_PARAMETER") context: Context): b_2 = instance ?: b_2(I_2()).also { instance = it }
    }
}
