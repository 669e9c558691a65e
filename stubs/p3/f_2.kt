// Stand-in for the ads SDK's AdView (p3.f_2): a blank view; loading (a) shows nothing.
package p3

import android.content.Context
import android.view.View

class f_2(context: Context) : View(context) {
    fun setAdSize(@Suppress("UNUSED_PARAMETER") size: e_2) {}

    fun setAdUnitId(@Suppress("UNUSED_PARAMETER") adUnitId: String) {}

    fun a(@Suppress("UNUSED_PARAMETER") request: d_2) {}
}
