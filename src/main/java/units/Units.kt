// Shim: Units.sp(n) is n.sp as its packed value (what a compiled caller passes for a TextUnit).
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic
    fun sp(value: Int): Long = TextUnit::class.java.getMethod("unbox-impl").invoke(value.sp) as Long
}
