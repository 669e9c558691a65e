// Shim: d.d_2.a is activity-compose's default layout params for setContent (wrap content both ways).
package d

import android.view.ViewGroup

object d_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
