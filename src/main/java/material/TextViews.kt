// Shim: TextViews.text is material3 Text, called with the composer and the compiler's change and default masks.
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextViews {
    /** A TextUnit from its packed value, as the compiled callers hold it. */
    private fun unit(packed: Long): TextUnit =
        TextUnit::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, packed) as TextUnit

    /** Each default bit (Text's own parameter order) picks Text's default over the value passed. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // True when the bit for Text's parameter at that index is clear in defaults; for example
        // defaults = 0b110 sets bits 1 and 2, so modifier and color fall back to Modifier and
        // Unspecified while fontSize (bit 3) is used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Packed longs are turned back into value classes: color through Color(ULong), sizes and
        // overflow reflectively through box-impl. Bits 4, 6, 8 and 15 (fontStyle, fontFamily,
        // textDecoration, onTextLayout) are never read, so those slots always get null; a null
        // modifier or style falls back even when its bit is clear.
        val content: @Composable () -> Unit = {
            Text(
                text,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) unit(fontSize) else TextUnit.Unspecified,
                null,
                if (given(5)) fontWeight else null,
                null,
                if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
                null,
                if (given(9)) textAlign else null,
                if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
                if (given(11)) TextOverflow::class.java.getMethod("box-impl", Int::class.javaPrimitiveType)
                    .invoke(null, overflow) as TextOverflow else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                null,
                if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
        // Runs Text on the caller's composer with change mask 0; changed and changed1 are not
        // forwarded, and LocalTextStyle.current is read inside, so this must be called during
        // composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
