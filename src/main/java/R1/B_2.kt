// Shim: B_2 is the app's NavHostController, with NavController's calls under the names the files use (l navigate, k navigate with options, m popBackStack).
package R1

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

open class B_2(context: Context) : NavHostController(context) {
    init {
        // What rememberNavController's controller holds: the composable and dialog destinations.
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    fun l(route: String) = navigate(route)

    /** builder is a NavOptionsBuilder block. */
    fun k(route: String, builder: (Any?) -> Any?) = navigate(route) { builder(this) }

    fun m(): Boolean = popBackStack()

    companion object {
        /** navigate$default: mask bit 1 leaves the options out. */
        @JvmStatic
        fun l(navigator: B_2, route: String, options: NavOptions?, mask: Int) =
            navigator.navigate(route, if (mask and 2 != 0) null else options)

        @JvmStatic
        fun navigate(navigator: B_2, route: String, options: NavOptions?, mask: Int) = l(navigator, route, options, mask)
    }
}
