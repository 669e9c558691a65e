// The DrawScope calls CanvasIconPainter makes with packed longs (colour, offsets, sizes, corner radii) and l0.j paths, handed on to the real ones.
package app.flags

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

private fun packedColor(color: Long) = Color(color.toULong())

internal fun DrawScope.drawCircle(color: Long, radius: Float, center: Long = this.center.packedValue, style: DrawStyle = Fill) =
    drawCircle(packedColor(color), radius, Offset(center), style = style)

internal fun DrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float = Stroke.HairlineWidth, cap: StrokeCap = Stroke.DefaultCap) =
    drawLine(packedColor(color), Offset(start), Offset(end), strokeWidth, cap)

internal fun DrawScope.drawPath(path: l0.j, color: Long, style: DrawStyle = Fill) =
    drawPath(path.path, packedColor(color), style = style)

internal fun DrawScope.drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long) =
    drawRoundRect(packedColor(color), Offset(topLeft), Size(size), CornerRadius(cornerRadius))

internal fun DrawScope.drawArc(color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, style: DrawStyle = Fill) =
    drawArc(packedColor(color), startAngle, sweepAngle, useCenter, Offset(topLeft), Size(size), style = style)
