// Shim: c.p_2 is activity's edge-to-edge set-up from API 29: as before, with the system's contrast scrims off.
package c

import android.os.Build
import android.view.View
import android.view.Window

class p_2 : o_2() {
    override fun a(
        statusBarStyle: D_2, navigationBarStyle: D_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) {
        super.a(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }
}
