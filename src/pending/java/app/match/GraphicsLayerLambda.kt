/*
 * A single function object whose behavior is chosen by its switch value, with each branch reading
 * progressAnim.d() as a float. Branches 0, 1, 5 and the default pass values derived from that
 * float to methods of an l0.P_2 receiver. Branches 2 and 3 return a horizontal IntOffset. Branch 4
 * draws five gold circles into a DrawScope.
 */
package app.match

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class GraphicsLayerLambda(
    @JvmField
    val progressAnim: t.d_2,
    @JvmField
    val `switch`: Int,
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (this.`switch`) {
            0 -> {
                val liquidFillGraphicsLayerLambda = receiver as l0.P_2
                liquidFillGraphicsLayerLambda.a((this.progressAnim.d() as Number).toFloat());
                // This argument falls linearly as the value rises: 0 gives 30, 0.5 gives 15 and 1
                // gives 0.
                liquidFillGraphicsLayerLambda.o((1.0f - (this.progressAnim.d() as Number).toFloat()) * 30.0f)
                return Unit
            }
            1 -> {
                (receiver as l0.P_2).f((this.progressAnim.d() as Number).toFloat())
                return Unit
            }
            2 -> {
                // Rounds to the nearest whole pixel, so 12.6 becomes 13, with y fixed at 0.
                return IntOffset((this.progressAnim.d() as Number).toFloat().roundToInt(), 0)
            }
            3 -> {
                return IntOffset((this.progressAnim.d() as Number).toFloat().roundToInt(), 0)
            }
            4 -> {
                val screenBottomNavigationLambda = receiver as DrawScope
                val floatValue = (progressAnim.d() as Number).toFloat()
                with(screenBottomNavigationLambda) {
                    var i = 0
                    while (i < 5) {
                        // Five sparkles spread 72 degrees apart around the center
                        val angle = (i * 72.0f + 15.0f) * 0.017453292519943295
                        // At value 0 all circles sit on the center, and at 1 they sit 8 dp out.
                        val distance = 8.dp.toPx() * floatValue
                        val x = cos(angle).toFloat() * distance + center.x
                        val y = sin(angle).toFloat() * distance + center.y
                        // As the value goes from 0 to 1, alpha falls from 0.8 to 0 and the radius
                        // shrinks from 1.5 dp to 0.75 dp.
                        drawCircle(
                            Color(0xFFFFD700).copy(alpha = (1.0f - floatValue) * 0.8f),
                            (1.0f - 0.5f * floatValue) * 1.5f.dp.toPx(),
                            Offset(x, y)
                        )
                        i++
                    }
                }
                return Unit
            }
            5 -> {
                (receiver as l0.P_2).a(1.0f - ((this.progressAnim.d() as Number).toFloat() / 200.0f).coerceIn(0.0f, 0.5f))
                return Unit
            }
            else -> {
                // Any switch value outside 0 to 5 lands here and passes the same value to both h
                // and i.
                val screenSplashLambda = receiver as l0.P_2
                screenSplashLambda.h((this.progressAnim.d() as Number).toFloat());
                screenSplashLambda.i((this.progressAnim.d() as Number).toFloat())
                return Unit
            }
        }
    }
}
