// Shim: Arrangements holds Column's and Row's default arrangements (Arrangement.Top, Arrangement.Start).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}
