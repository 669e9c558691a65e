/*
 * Checks the flag painters by capturing what they draw. One test records drawRect calls through a
 * dynamic proxy that takes the place of a DrawScope. The other renders a star into a 100×100
 * bitmap under Robolectric's native graphics and samples single pixels to see which regions are
 * filled, unfilled or left transparent.
 */
package app.flags

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Robolectric: the painters draw through Compose graphics on Android classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlagPaintersTest {
    private val red = Color(0xFFD32F2F)

    @Test
    fun stripesSplitTheSquareWithOnePixelOverlap() {
        val rects = mutableListOf<Triple<Color, Offset, Size>>()
        // The proxy returns null for every call and records only methods whose name starts with
        // drawRect, so the list holds exactly the rectangles the painter asked for, in call order.
        val scope = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DrawScope::class.java)) { _, m, a ->
            if (m.name.startsWith("drawRect")) {
                // Color, Offset and Size are Kotlin inline value classes, so through reflection
                // they arrive as packed longs and are rebuilt from the first three arguments.
                rects += Triple(Color((a[0] as Long).toULong()), Offset(a[1] as Long), Size(a[2] as Long))
            }
            null
        } as DrawScope
        // Three colours over a square of side 90 at (5, 10) give bands 90 / 3 = 30 wide at x 5, 35
        // and 65. Each band is drawn 31 wide so neighbours overlap by one pixel, and each spans
        // the full height of 90.
        drawStripes(90f, scope, 5f, 10f, listOf(red, Color.White, Color.Black), false)
        assertEquals(
            listOf(Triple(red, Offset(5f, 10f), Size(31f, 90f)), Triple(Color.White, Offset(35f, 10f), Size(31f, 90f)),
                Triple(Color.Black, Offset(65f, 10f), Size(31f, 90f))),
            rects,
        )
    }

    @Test
    fun starFillsFromTheBottomUpToTheFraction() {
        val gold = Color(0xFFFFC700)
        val grey = Color(0xFF808080)
        val bitmap = ImageBitmap(100, 100)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(100f, 100f)) {
            StarDrawer(0.25f, gold.value.toLong(), grey.value.toLong(), true).invoke(this)
        }
        val pixels = bitmap.toPixelMap()
        // A quarter fills y 75 to 100: the lower right point of the star is gold, its centre grey.
        assertEquals(gold, pixels[70, 78])
        assertEquals(grey, pixels[50, 50])
        // (5, 95) lies inside the filled bottom quarter but outside the star's outline, so the
        // gold fill follows the star shape rather than a plain rectangle.
        assertEquals(Color.Transparent, pixels[5, 95])
    }
}
