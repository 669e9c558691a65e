/*
 * Draw callback that builds a shield path scaled to the scope's width and height and passes it
 * with fillColor. It then adds one of four strokeColor marks, picked by variant modulo 4.
 */
package app.flags

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.game2.GameUiHelpers

class ShapeIcon(
    private val variant: Int,
    private val fillColor: Long,
    private val strokeColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val w = k0.f_2.d(n0.d_2.e(scope))
        val h = k0.f_2.b(n0.d_2.e(scope))
        // A negative variant leaves a negative remainder, for example -1 % 4 = -1, which falls to
        // the else branch.
        val v = variant % 4
        // shield outline
        val p = l0.N.h()
        // Points are fractions of the size: top corners at 10% and 90% of width, sides down to 60%
        // of height, and the tip at bottom centre.
        p.f(w * 0.1f, 0f)
        p.e(w * 0.9f, 0f)
        p.e(w * 0.9f, h * 0.6f)
        p.e(w * 0.5f, h)
        p.e(w * 0.1f, h * 0.6f)
        p.c()
        n0.d_2.m(scope, p, fillColor, n0.g.a, 52)

        when (v) {
            // Band spanning 10–90% of width and 35–55% of height.
            0 -> n0.d_2.R(scope, strokeColor, U6.d_2.g(w * 0.1f, h * 0.35f), GameUiHelpers.sizeOf(w * 0.8f, h * 0.2f), null, 120)
            // Column spanning 35–65% of width, from the top down to 85% of height.
            1 -> n0.d_2.R(scope, strokeColor, U6.d_2.g(w * 0.35f, 0f), GameUiHelpers.sizeOf(w * 0.3f, h * 0.85f), null, 120)
            // Triangle along the top edge, closing at the left side at 60% of height.
            2 -> {
                val p2 = l0.N.h()
                p2.f(w * 0.1f, 0f)
                p2.e(w * 0.9f, 0f)
                p2.e(w * 0.1f, h * 0.6f)
                p2.c()
                n0.d_2.m(scope, p2, strokeColor, n0.g.a, 52)
            }
            else -> n0.d_2.p0(scope, strokeColor, w * 0.2f, U6.d_2.g(w * 0.5f, h * 0.4f), null, 120)
        }
    }
}
