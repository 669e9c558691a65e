// Shim: c.q_2 is activity's EdgeToEdgeImpl: a() lays the window out behind the system bars with the given styles.
package c

import android.view.View
import android.view.Window

interface q_2 {
    fun a(statusBarStyle: D_2, navigationBarStyle: D_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean)
}
