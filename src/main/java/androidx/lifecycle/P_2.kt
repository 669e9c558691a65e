// Shim: androidx.lifecycle.P_2 holds the view tree's LifecycleOwner (g get, n set) and ViewModelStoreOwner (h get, o set).
package androidx.lifecycle

import android.view.View

object P_2 {
    @JvmStatic
    fun g(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun n(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun h(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun o(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}
