/*
 * Builds one of two result layouts, chosen by container. With 0, it builds a padded column holding
 * a full-width title row, with an icon and "Grid Complete!", and a line showing the elapsed time.
 * Any other value builds a compact row with a small icon and text made from a resource id and the
 * timer value. Both branches read timerState each time they run, so the text shows its current
 * value. Each node opens with composer.Y(), then the constructor-or-h0 choice and the same setter
 * sequence, and ends with composer.p(true). These calls must stay nested in the same order.
 */
package app.match

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

class ResultContent2(
    val timerState: S.b0_2,
    val container: Int
) : (Any, S.o_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: S.o_2, changed: Int) {
        // Only 0 selects the card layout. Values such as 1, 2 or a negative number all go to the
        // else branch.
        when (container) {
            // Card content: the completion title row and the elapsed time
            0 -> {
                // Bits 0x11 of changed are compared with 0x10. If they match and composer.B() is
                // true, only composer.O() runs and nothing is emitted.
                if ((changed and 0x11) == 0x10 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = e0.n_2.a
                    val padded = a_2.n(modifier, 20f)
                    val centerAlignment = e0.b_2.E
                    val columnMeasurePolicy = z.s_2.a(z.k_2.c, centerAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializeModifier = e0.a_2.c(composer, padded)
                    val constructor = D0.j.b
                    // Emit the column node
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    // The setters are kept in locals because the inner title row reuses them, and
                    // the same constructor, for its own node.
                    val measurePolicySetter = D0.j.f
                    S.d_2.V(composer, columnMeasurePolicy, measurePolicySetter)
                    val compositionLocalMapSetter = D0.j.e
                    S.d_2.V(composer, currentCompositionLocalMap, compositionLocalMapSetter)
                    val compositeKeyHashSetter = D0.j.g
                    // The key is written when the node is first created, or when the stored key
                    // differs from composer.P. The title row repeats this test with its own hash.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        m.d0_2.s(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter)
                    }
                    val modifierSetter = D0.j.d
                    S.d_2.V(composer, materializeModifier, modifierSetter)
                    val centerVertically = e0.b_2.B
                    val rowArrangement = z.k_2.e
                    val fillWidth = c_2.d(modifier, 1.0f)
                    val rowMeasurePolicy = z.T_2.a(rowArrangement, centerVertically, composer, 0x36)
                    // The inner node reads a new key hash and local map instead of reusing the
                    // values taken for the column.
                    val compositeKeyHash2 = composer.P
                    val currentCompositionLocalMap2 = composer.m()
                    val materializeModifier2 = e0.a_2.c(composer, fillWidth)
                    // Emit the title row node
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rowMeasurePolicy, measurePolicySetter)
                    S.d_2.V(composer, currentCompositionLocalMap2, compositionLocalMapSetter)
                    if (composer.O || composer.K() != compositeKeyHash2) {
                        m.d0_2.s(compositeKeyHash2, composer, compositeKeyHash2, compositeKeyHashSetter)
                    }
                    S.d_2.V(composer, materializeModifier2, modifierSetter)
                    val icon = u6.a_2.y(2131165352, composer, 0)
                    val iconModifier = c_2.k(modifier, 24f)
                    val colorScheme = P.T_2.a
                    P.C0_2.a(icon, null, iconModifier, (composer.k(colorScheme) as P.Q_2).d, composer, 432, 0)
                    z.c_2.a(composer, c_2.o(modifier, 8f))
                    val typography = P.u3_2.a
                    val titleStyle = (composer.k(typography) as P.t3_2).g
                    val bold = R0.t_2.z
                    P.l3_2.b(
                        "Grid Complete!",
                        null,
                        (composer.k(colorScheme) as P.Q_2).d,
                        0L,
                        bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        196614,
                        0,
                        65498
                    )
                    // This first p(true) comes right after the title text. The time line below is
                    // therefore emitted after the row, as the column's next child.
                    composer.p(true)
                    val timer = this.timerState
                    // With h() at 125, minutes is 2 and seconds is 5, shown as "Time: 2:05". The
                    // %02d pads the seconds to two digits.
                    val minutes = timer.h() / 60
                    val seconds = timer.h() % 60
                    // String.format without a locale uses the default locale when it formats the
                    // numbers.
                    P.l3_2.b(
                        String.format("Time: %d:%02d", minutes, seconds),
                        null,
                        l0.w_2.c(0.8f, (composer.k(colorScheme) as P.Q_2).d),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(typography) as P.t3_2).k,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // This second p(true) pairs with the first composer.Y() in this branch, the
                    // column node.
                    composer.p(true)
                }
            }
            // Button content: an icon followed by the formatted timer value
            else -> {
                // This uses the same skip test as the card branch, with the 0x11 mask compared
                // against 0x10.
                if ((changed and 0x11) == 0x10 && composer.B()) {
                    composer.O()
                } else {
                    val centerVertically = e0.b_2.B
                    val modifier = e0.n_2.a
                    val rowMeasurePolicy = z.T_2.a(z.k_2.a, centerVertically, composer, 48)
                    val compositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializeModifier = e0.a_2.c(composer, modifier)
                    val constructor = D0.j.b
                    // Emit the row node
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rowMeasurePolicy, D0.j.f)
                    S.d_2.V(composer, currentCompositionLocalMap, D0.j.e)
                    val compositeKeyHashSetter = D0.j.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        m.d0_2.s(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter)
                    }
                    S.d_2.V(composer, materializeModifier, D0.j.d)
                    // The icon and the text after it use the same fixed color value. Changing only
                    // one of them would give them different tints.
                    P.C0_2.a(
                        u6.a_2.y(2131165329, composer, 0),
                        null,
                        c_2.k(modifier, 14f),
                        l0.N.d(4293212469L),
                        composer,
                        3504,
                        0
                    )
                    z.c_2.a(composer, c_2.o(modifier, 4f))
                    // The timer value is the only element in the array passed to v0.c_2.M with the
                    // resource id. Unlike the card branch, no split into minutes and seconds is
                    // done here.
                    P.l3_2.b(
                        v0.c_2.M(
                            2131689884,
                            arrayOf<Any>(this.timerState.h()),
                            composer
                        ),
                        null,
                        l0.N.d(4293212469L),
                        p2.q_2.b0(12),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3456,
                        0,
                        131058,
                    )
                    // This branch emits only one node, so a single p(true) pairs with its one
                    // composer.Y().
                    composer.p(true)
                }
            }
        }
    }
}
