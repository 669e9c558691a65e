// n0.d_2: DrawScope calls of the compiled painters on packed longs (e size, y Dp.toPx; R/m/p0/L/r0 the drawRect/drawPath/drawCircle/drawRoundRect/drawLine $default forms; clip clipPath).
package n0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/** The $default forms take a style (an n0.h_2 stroke, a DrawStyle, or null for the default Fill) and the mask of defaulted parameters. */
object d_2 {
    @JvmStatic
    fun e(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun y(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun R(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?, mask: Int) =
        scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), style = style(style))

    @JvmStatic
    fun m(scope: DrawScope, path: l0.j, color: Long, style: Any?, mask: Int) =
        scope.drawPath(path.path, Color(color.toULong()), style = style(style))

    @JvmStatic
    fun p0(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style(style))

    @JvmStatic
    fun clip(transform: DrawTransform, path: l0.j) = transform.clipPath(path.path)

    @JvmStatic
    fun L(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
        scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style(style))

    /** drawLine$default; cap is the StrokeCap's value (0 butt, 1 round, 2 square). */
    @JvmStatic
    fun r0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap])

    private fun style(style: Any?): DrawStyle = (style as? h_2)?.a ?: style as DrawStyle? ?: Fill
}
