package app.flags

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath

// The canvas bodies of the TournamentLogos composables. Each hands on to the painter that draws it:
// ShapeIcon (generated team flag), StarDrawer (star logos), CanvasDrawer (shield logos).

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The flag design clipped to the largest centred circle (as FlagPainter kind 0 draws it), then a
 * faint ring 6% of the radius wide.
 */
fun DrawScope.paintFlag(flag: FlagDesign) {
    val r = size.minDimension / 2f
    val d = r * 2f
    val left = center.x - r
    val top = center.y - r
    val square = Size(d, d)
    clipPath(Path().apply { addOval(Rect(left, top, left + d, top + d)) }) {
        when (flag) {
            is HorizontalFlag -> drawStripes(d, this, left, top, flag.colors, true)
            is VerticalFlag -> drawStripes(d, this, left, top, flag.colors, false)
            is NordicCross -> {
                drawRect(color(flag.background), Offset(left, top), square)
                drawRect(color(flag.cross), Offset(0.34f * d + left, top), Size(d * 0.28f, d))
                drawRect(color(flag.cross), Offset(left, center.y - d * 0.14f), Size(d, d * 0.28f))
            }
            is PlusCross -> {
                drawRect(color(flag.background), Offset(left, top), square)
                drawRect(color(flag.cross), Offset(center.x - d * 0.15f, top), Size(d * 0.3f, d))
                drawRect(color(flag.cross), Offset(left, center.y - d * 0.15f), Size(d, d * 0.3f))
            }
            is Saltire -> {
                drawRect(color(flag.background), Offset(left, top), square)
                drawLine(color(flag.cross), Offset(left, top), Offset(left + d, top + d), d * 0.22f, StrokeCap.Square)
                drawLine(color(flag.cross), Offset(left + d, top), Offset(left, top + d), d * 0.22f, StrokeCap.Square)
            }
            is DiscOnField -> {
                drawRect(color(flag.background), Offset(left, top), square)
                drawCircle(color(flag.disc), r * 0.42f, center)
            }
        }
    }
    drawCircle(Color.Black.copy(alpha = 0.18f), r, center, style = Stroke(r * 0.06f))
}

fun DrawScope.paintGeneratedFlag(seed: Int, primary: Color, secondary: Color) {
    ShapeIcon(seed, primary.value.toLong(), secondary.value.toLong()).invoke(this)
}

fun DrawScope.paintStateLogo(fraction: Float, color: Color, trackColor: Color, active: Boolean) {
    StarDrawer(fraction, color.value.toLong(), trackColor.value.toLong(), active).invoke(this)
}

/** A full star. */
fun DrawScope.paintSelectedLogo(color: Color) = paintStateLogo(1f, color, color, true)

/** An empty star in the state logo's default colours. */
fun DrawScope.paintEmptyLogo() = paintStateLogo(0f, Color(0xFFFFC700), Color(0xFFFFC700).copy(alpha = 0.2f), false)

/** A filled shield with a faint outline. */
fun DrawScope.paintOutlinedLogo(color: Color) {
    CanvasDrawer(color.value.toLong(), null).invoke(this)
}

// No canvas body in the tree is tied to these logos; they draw the shield in their colour.
fun DrawScope.paintMutedLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintAmberLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintAccentLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintRedLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintPrimaryLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintSecondaryLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintTertiaryLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintFallbackLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintHighlightedLogo(color: Color) = paintOutlinedLogo(color)
fun DrawScope.paintSpacedLogo() = paintOutlinedLogo(Color.Gray)
fun DrawScope.paintStandardLogo() = paintOutlinedLogo(Color.Gray)
fun DrawScope.paintPresetLogo() = paintOutlinedLogo(Color.Gray)
