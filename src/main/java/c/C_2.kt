// Shim: c.C_2.s is activity's SystemBarStyle.auto default dark-mode detection (the configuration's night mode).
package c

import android.content.res.Configuration
import android.content.res.Resources

object C_2 {
    @JvmField
    val s: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
