// Shim: SaveFunction.instance is the save half of the NavController saver: the controller's saveState().
package navstate

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavController

object SaveFunction {
    @JvmField
    val instance: (SaverScope, NavController) -> Any? = { _, controller -> controller.saveState() }
}
