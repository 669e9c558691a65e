// n0.d_2: the DrawScope of the compiled painters. As a type it is a DrawScope (wrap one with n0.d_2.of) with the
// instance calls the painters make (e size, y Dp.toPx, O drawOval); its statics are the DrawScope calls on packed longs
// (R/m/p0/L/r0/s the drawRect/drawPath/drawCircle/drawRoundRect/drawLine/drawArc $default forms; clip clipPath).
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
interface d_2 : DrawScope {
    fun e(): Long = size.packedValue

    fun y(dp: Float): Float = dp.dp.toPx()

    /** drawOval with its style. */
    fun O(color: Long, topLeft: Long, size: Long, style: Any?) =
        drawOval(Color(color.toULong()), Offset(topLeft), Size(size), style = style(style))

    companion object {
        /** A DrawScope as the painters take it. */
        @JvmStatic
        fun of(scope: DrawScope): d_2 = object : d_2, DrawScope by scope {}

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

        /** drawArc$default. */
        @JvmStatic
        fun s(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, style: Any?, mask: Int) =
            scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter, Offset(topLeft), Size(size), style = style(style))
    }
}

private fun style(style: Any?): DrawStyle = (style as? h_2)?.a ?: style as DrawStyle? ?: Fill
