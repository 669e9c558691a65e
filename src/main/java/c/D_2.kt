// Shim: c.D_2 is activity's SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
package c

import android.content.res.Resources

class D_2(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
