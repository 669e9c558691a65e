// Shim: Savers.auto is saveable's autoSaver().
package savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField
    val auto: Saver<Any?, Any> = autoSaver()
}
