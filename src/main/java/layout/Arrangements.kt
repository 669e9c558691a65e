// Shim: Arrangements holds Column's default arrangement (Arrangement.Top).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top
}
