/*
 * Paints one of eleven fixed icon shapes, or a plain filled circle as a fallback, onto the draw
 * receiver handed to invoke, choosing the shape from variant and drawing most parts in color.
 * Every shape is laid out as fractions of the canvas size, so it scales with the canvas; most
 * branches read width from CanvasUtils.canvasWidth and height from scope.size. Each branch casts
 * the incoming Any to DrawScope itself, then issues circle, line, path, arc or rounded-rectangle
 * calls in sequence, so later calls paint over earlier ones. No state is kept between calls beyond
 * the two constructor values.
 */
package app.flags

import S.CanvasUtils
import U6.OffsetUtils
import W3.PairPacking
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import l0.N
import l0.StrokeCap
import l0.w_2
import n0.DrawScope
import n0.Stroke
import s6.DrawScopeBlock
import app.ui.common2.CornerPacking

/** Draws one of several simple canvas icons, chosen by [variant], in [color]. */
class CanvasIconPainter(
    val color: Long,
    val variant: Int,
) : DrawScopeBlock {
  /**
   * Receives the draw receiver typed as Any; every branch casts it to DrawScope, so a receiver of
   * any other type throws ClassCastException before anything is drawn.
   */
  override fun invoke(DrawScope: Any) {
    // Values 0 through 10 select a fixed icon; any other value, including negatives, falls to the
    // plain filled circle in the else branch.
    when (variant) {
      1 -> {
        val scope = DrawScope as DrawScope

        // Ring with five spokes and a center dot
        val radius = scope.size.minDimension / 2f
        // The radius comes from minDimension, so the ring fits a non-square canvas; on a 100 by 80
        // canvas, radius is 40 and the center is (50, 40).
        val cx = scope.size.width / 2f
        val cy = scope.size.height / 2f

        // Outer ring
        scope.drawCircle(
            color = color,
            radius = radius * 0.9f,
            center = OffsetUtils.packOffset(cx, cy),
            style = Stroke(width = radius * 0.12f),
        )
        // Spokes
        run {
          // Five spokes 72 degrees apart cover the full turn; s = 0 gives -90 degrees, so sin is
          // -1 and the first spoke points above the center, with each later spoke turned a further
          // 72 degrees.
          for (s in 0 until 5) {
            // Spoke angle in radians, starting at the top
            val angle = (s * 72f - 90f) * PI.toFloat() / 180f
            // Each spoke runs from 0.45 to 0.75 of the radius. That leaves a gap to the center dot
            // (0.15) and to the ring, whose 0.12 stroke centered on 0.9 spans 0.84 to 0.96.
            val outerX = cx + radius * 0.75f * cos(angle)
            val outerY = cy + radius * 0.75f * sin(angle)
            val innerX = cx + radius * 0.45f * cos(angle)
            val innerY = cy + radius * 0.45f * sin(angle)
            scope.drawLine(
                color = color,
                start = OffsetUtils.packOffset(innerX, innerY),
                end = OffsetUtils.packOffset(outerX, outerY),
                strokeWidth = radius * 0.08f,
            )
          }
        }
        // Drawn after the spokes with no style, so it is a filled dot on top of them.
        scope.drawCircle(color = color, radius = radius * 0.15f, center = OffsetUtils.packOffset(cx, cy))
      }
      2 -> {
        val scope = DrawScope as DrawScope

        // Width comes from CanvasUtils.canvasWidth while height is read from scope.size; every
        // coordinate below is a fraction of one of the two.
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // Diagonal line with a triangular head
        val sw = w * 0.08f
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(w * 0.25f, h * 0.85f),
            end = OffsetUtils.packOffset(w * 0.75f, h * 0.15f),
            strokeWidth = sw,
            cap = StrokeCap.Round,
        )
        // The head is a filled triangle whose first vertex is the shaft's end point (0.75w,
        // 0.15h), so shaft and head meet; close() adds the edge back to that vertex.
        val arrow = N.h()
        arrow.moveTo(w * 0.75f, h * 0.15f)
        arrow.lineTo(w * 0.95f, h * 0.32f)
        arrow.lineTo(w * 0.6f, h * 0.4f)
        arrow.close()
        scope.drawPath(path = arrow, color = color)
      }
      3 -> {
        val scope = DrawScope as DrawScope

        // Frame open at the bottom, inner grid lines and a center dot
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // On a 100 by 100 canvas the frame spans x 10 to 90 and y 20 to 90, with 7 px strokes.
        val lineW = w * 0.07f
        val left = w * 0.1f
        val top = h * 0.2f
        val bottom = h * 0.9f
        val right = w * 0.9f
        // Only the two sides and the top are drawn, which leaves the bottom open; the frame uses
        // w_2.d, not color.
        scope.drawLine(
            color = w_2.d,
            start = OffsetUtils.packOffset(left, top),
            end = OffsetUtils.packOffset(left, bottom),
            strokeWidth = lineW,
        )
        scope.drawLine(
            color = w_2.d,
            start = OffsetUtils.packOffset(right, top),
            end = OffsetUtils.packOffset(right, bottom),
            strokeWidth = lineW,
        )
        scope.drawLine(
            color = w_2.d,
            start = OffsetUtils.packOffset(left, top),
            end = OffsetUtils.packOffset(right, top),
            strokeWidth = lineW,
        )
        val gridColor = w_2.c(0.5f, w_2.d)
        // Splits the 0.8w between left and right into quarters: i = 1, 2, 3 gives x = 0.3w, 0.5w,
        // 0.7w, with strokes 0.4 as wide as the frame.
        for (i in 1 until 4) {
          val x = 0.8f * w * i / 4f + left
          scope.drawLine(
              color = gridColor,
              start = OffsetUtils.packOffset(x, top),
              end = OffsetUtils.packOffset(x, bottom),
              strokeWidth = lineW * 0.4f,
          )
        }
        // Splits the 0.7h between top and bottom into thirds, at about 0.43h and 0.67h.
        for (i in 1 until 3) {
          val y = 0.7f * h * i / 3f + top
          scope.drawLine(
              color = gridColor,
              start = OffsetUtils.packOffset(left, y),
              end = OffsetUtils.packOffset(right, y),
              strokeWidth = lineW * 0.4f,
          )
        }
        // Drawn last, so the dot in color sits on top of any grid lines it overlaps.
        scope.drawCircle(
            color = color,
            radius = w * 0.12f,
            center = OffsetUtils.packOffset(w * 0.5f, h * 0.55f),
        )
      }
      4 -> {
        val scope = DrawScope as DrawScope

        // Rounded body with dots
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // The body spans 0.2w to 0.8w and 0.35h to 0.85h, with corners rounded by 0.1w on both
        // axes.
        val bodyLeft = w * 0.2f
        val bodyTop = h * 0.35f
        val bodyW = w * 0.6f
        val bodyH = h * 0.5f
        scope.drawRoundRect(
            color = color,
            topLeft = OffsetUtils.packOffset(bodyLeft, bodyTop),
            size = PairPacking.packFloatPairBits(bodyW, bodyH),
            cornerRadius = CornerPacking.packFloats(w * 0.1f, w * 0.1f),
        )
        // Three dots above the body
        for (ci in 0 until 3) {
          // ci = 0, 1, 2 puts centers at 0.3w, 0.5w and 0.7w. At 0.3h with radius 0.1w, they
          // overlap the body's top edge at 0.35h on a square canvas.
          scope.drawCircle(
              color = color,
              radius = w * 0.1f,
              center = OffsetUtils.packOffset(w * 0.3f + ci * w * 0.2f, h * 0.3f),
          )
        }
        // Dot at the left edge
        scope.drawCircle(color = color, radius = w * 0.09f, center = OffsetUtils.packOffset(w * 0.15f, h * 0.5f))
      }
      5 -> {
        val scope = DrawScope as DrawScope

        // Vertical trunk with four limbs and two dots on top
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // Every part hangs off this x. The arms end 0.28w either side of it (0.1w and 0.66w) and
        // the legs 0.16w either side (0.22w and 0.54w), so the figure is symmetric about the
        // trunk.
        val trunkX = w * 0.38f
        // On a square canvas this dot (center 0.14h, radius 0.1w) reaches down to 0.24h, exactly
        // where the trunk starts.
        scope.drawCircle(color = color, radius = w * 0.1f, center = OffsetUtils.packOffset(trunkX, h * 0.14f))
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(trunkX, h * 0.24f),
            end = OffsetUtils.packOffset(trunkX, h * 0.6f),
            strokeWidth = w * 0.08f,
            cap = StrokeCap.Round,
        )
        // Both arms leave the trunk at 0.35h and rise to 0.18h.
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(trunkX, h * 0.35f),
            end = OffsetUtils.packOffset(w * 0.1f, h * 0.18f),
            strokeWidth = w * 0.08f,
            cap = StrokeCap.Round,
        )
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(trunkX, h * 0.35f),
            end = OffsetUtils.packOffset(w * 0.66f, h * 0.18f),
            strokeWidth = w * 0.08f,
            cap = StrokeCap.Round,
        )
        // Both legs start at the trunk's lower end, 0.6h, and reach 0.88h.
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(trunkX, h * 0.6f),
            end = OffsetUtils.packOffset(w * 0.22f, h * 0.88f),
            strokeWidth = w * 0.08f,
            cap = StrokeCap.Round,
        )
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(trunkX, h * 0.6f),
            end = OffsetUtils.packOffset(w * 0.54f, h * 0.88f),
            strokeWidth = w * 0.08f,
            cap = StrokeCap.Round,
        )
        scope.drawCircle(color = color, radius = w * 0.09f, center = OffsetUtils.packOffset(trunkX, h * 0.04f))
      }
      6 -> {
        val scope = DrawScope as DrawScope

        // Pole with a triangular flag
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        val postX = w * 0.3f
        // The pole uses w_2.c; only the flag below takes color.
        scope.drawLine(
            color = w_2.c,
            start = OffsetUtils.packOffset(postX, h * 0.15f),
            end = OffsetUtils.packOffset(postX, h * 0.9f),
            strokeWidth = w * 0.06f,
            cap = StrokeCap.Round,
        )
        // The flag's first and last vertices lie on the pole at 0.15h and 0.45h, and its tip at
        // 0.85w sits halfway between them at 0.3h.
        val flag = N.h()
        flag.moveTo(postX, h * 0.15f)
        flag.lineTo(w * 0.85f, h * 0.3f)
        flag.lineTo(postX, h * 0.45f)
        flag.close()
        scope.drawPath(path = flag, color = color)
      }
      7 -> {
        val scope = DrawScope as DrawScope

        // Cancel X
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // Margin and stroke come from width only, but the margin is also subtracted from height.
        // On 100 by 100, the strokes run between (20, 20) and (80, 80) and are 14 px wide.
        val margin = w * 0.2f
        val sw = w * 0.14f
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(margin, margin),
            end = OffsetUtils.packOffset(w - margin, h - margin),
            strokeWidth = sw,
            cap = StrokeCap.Round,
        )
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(w - margin, margin),
            end = OffsetUtils.packOffset(margin, h - margin),
            strokeWidth = sw,
            cap = StrokeCap.Round,
        )
      }
      8 -> {
        val scope = DrawScope as DrawScope

        // Filled polygon
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // close() returns from (0.15w, 0.5h) to the start, and the run from (0.9w, 0.75h) to
        // (0.15w, 0.75h) forms the flat bottom edge.
        val castle = N.h()
        castle.moveTo(w * 0.2f, h * 0.3f)
        castle.lineTo(w * 0.4f, h * 0.25f)
        castle.lineTo(w * 0.5f, h * 0.5f)
        castle.lineTo(w * 0.9f, h * 0.6f)
        castle.lineTo(w * 0.9f, h * 0.75f)
        castle.lineTo(w * 0.15f, h * 0.75f)
        castle.lineTo(w * 0.15f, h * 0.5f)
        castle.close()
        scope.drawPath(path = castle, color = color)
        // Three short lines below the polygon
        for (t in 0 until 3) {
          // t = 0, 1, 2 gives x = 0.25w, 0.45w, 0.65w; each line hangs 0.1h down from the
          // polygon's bottom edge at 0.75h.
          scope.drawLine(
              color = color,
              start = OffsetUtils.packOffset(w * 0.25f + t * w * 0.2f, h * 0.75f),
              end = OffsetUtils.packOffset(w * 0.25f + t * w * 0.2f, h * 0.85f),
              strokeWidth = w * 0.05f,
          )
        }
      }
      9 -> {
        val scope = DrawScope as DrawScope

        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // The top edge spans 0.2w to 0.8w and the sides slope in to 0.7w and 0.3w at 0.55h. The
        // quadratic curve through control point (0.5w, 0.65h) bows the bottom downward before
        // close() returns to the start.
        val crust = N.h()
        crust.moveTo(w * 0.2f, h * 0.1f)
        crust.lineTo(w * 0.8f, h * 0.1f)
        crust.lineTo(w * 0.7f, h * 0.55f)
        crust.quadraticBezierTo(w * 0.5f, h * 0.65f, w * 0.3f, h * 0.55f)
        crust.close()
        // The two arcs after this share start angle -90 but sweep +180 and -180, and their
        // 0.22w-wide boxes at 0.02w and 0.76w sit equally far from 0.5w, so the right arc mirrors
        // the left.
        scope.drawPath(path = crust, color = color)
        // Arc on the left
        scope.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = OffsetUtils.packOffset(w * 0.02f, h * 0.15f),
            size = PairPacking.packFloatPairBits(w * 0.22f, h * 0.3f),
            style = Stroke(width = w * 0.05f, cap = StrokeCap.Round),
        )
        // Arc on the right
        scope.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = -180f,
            useCenter = false,
            topLeft = OffsetUtils.packOffset(w * 0.76f, h * 0.15f),
            size = PairPacking.packFloatPairBits(w * 0.22f, h * 0.3f),
            style = Stroke(width = w * 0.05f, cap = StrokeCap.Round),
        )
        // Two rounded rectangles below
        scope.drawRoundRect(
            color = color,
            topLeft = OffsetUtils.packOffset(w * 0.42f, h * 0.58f),
            size = PairPacking.packFloatPairBits(w * 0.16f, h * 0.2f),
            cornerRadius = CornerPacking.packFloats(w * 0.02f, w * 0.02f),
        )
        // Both rectangles are centered on 0.5w. The first spans 0.42w to 0.58w and 0.58h to 0.78h;
        // this wider one spans 0.28w to 0.72w and starts at 0.78h, so the two touch.
        scope.drawRoundRect(
            color = color,
            topLeft = OffsetUtils.packOffset(w * 0.28f, h * 0.78f),
            size = PairPacking.packFloatPairBits(w * 0.44f, h * 0.12f),
            cornerRadius = CornerPacking.packFloats(w * 0.03f, w * 0.03f),
        )
      }
      10 -> {
        val scope = DrawScope as DrawScope

        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val h = scope.size.height
        // Dot where the curve starts
        scope.drawCircle(
            color = color,
            radius = w * 0.14f,
            center = OffsetUtils.packOffset(w * 0.22f, h * 0.72f),
        )
        // Curve
        val stand = N.h()
        // The curve starts at the dot's center, so the dot covers its start; its end, (0.92w,
        // 0.35h), is the shared start of both arrowhead strokes.
        stand.moveTo(w * 0.22f, h * 0.72f)
        // The control point at (0.5w, 0.1h) pulls the curve upward, above the straight line
        // between its ends.
        stand.quadraticBezierTo(w * 0.5f, h * 0.1f, w * 0.92f, h * 0.35f)
        // The Stroke style renders the open path as a line rather than a fill.
        scope.drawPath(
            path = stand,
            color = color,
            style = Stroke(width = w * 0.09f, cap = StrokeCap.Round),
        )
        // Arrowhead at the curve's end
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(w * 0.92f, h * 0.35f),
            end = OffsetUtils.packOffset(w * 0.8f, h * 0.28f),
            strokeWidth = w * 0.09f,
            cap = StrokeCap.Round,
        )
        // This barb goes down-left to (0.82w, 0.46h), opposite the first, which goes up-left to
        // (0.8w, 0.28h).
        scope.drawLine(
            color = color,
            start = OffsetUtils.packOffset(w * 0.92f, h * 0.35f),
            end = OffsetUtils.packOffset(w * 0.82f, h * 0.46f),
            strokeWidth = w * 0.09f,
            cap = StrokeCap.Round,
        )
      }
      0 -> {
        val scope = DrawScope as DrawScope

        // Both center coordinates come from the width, so the circles sit at (w/2, w/2); r = 0.4w
        // keeps the outer circle 0.1w inside the left and right edges.
        val w = CanvasUtils.canvasWidth(scope, "\$this\$Canvas")
        val cx = w / 2f
        val cy = w / 2f
        val r = w * 0.4f
        scope.drawCircle(color = color, radius = r, center = OffsetUtils.packOffset(cx, cy))
        // The inner disc, at 0.7 of the radius, is colored by w_2.c(0.4f, color) and painted over
        // the outer disc.
        scope.drawCircle(
            color = w_2.c(0.4f, color),
            radius = r * 0.7f,
            center = OffsetUtils.packOffset(cx, cy),
        )
        run {
          // The arc's box is centered on (cx, cy) with side 0.8r, so it traces a circle of radius
          // 0.4r; a 270-degree sweep from -45 leaves a 90-degree gap.
          val swiftColor = w_2.c(0.8f, w_2.e)
          scope.drawArc(
              color = swiftColor,
              startAngle = -45f,
              sweepAngle = 270f,
              useCenter = false,
              topLeft = OffsetUtils.packOffset(cx - r * 0.4f, cy - r * 0.4f),
              size = PairPacking.packFloatPairBits(r * 0.8f, r * 0.8f),
              style = Stroke(width = w * 0.08f, cap = StrokeCap.Round),
          )
        }
      }
      else -> {
        val scope = DrawScope as DrawScope
        // The filled circle's radius is half of minDimension, as large as the shorter side allows.
        scope.drawCircle(color = color, radius = scope.size.minDimension / 2f)
      }
    }
  }
}
