// Shim: c.o_2 is activity's edge-to-edge set-up before API 29: content behind the bars, scrims, bar icon colours.
package c

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class o_2 : q_2 {
    @Suppress("DEPRECATION")
    override fun a(
        statusBarStyle: D_2, navigationBarStyle: D_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}
