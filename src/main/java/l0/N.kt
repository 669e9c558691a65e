// l0.N: Compose graphics factories under an invented name (d = Color(argb) packed, h = Path()).
package l0

import androidx.compose.ui.graphics.Color

object N {
    /** Color(argb: Long), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** An empty Path. */
    @JvmStatic
    fun h(): j = j()
}
