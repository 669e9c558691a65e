/*
 * Draws a row holding a "Lv." label, such as "Lv.3" for level 3. When progress is above zero, the
 * row also gets a spacer and a bar sized from 32f and 4f, fed by a lambda that returns progress.
 * The instance is invoked with a composer and a changed bitmask. The row node gets its measure
 * policy, local map, key hash and modifier before any child is added. The composer.p calls at the
 * end pair with the calls made at the start, so a change on one side must be mirrored on the
 * other.
 */
package app.match

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

class LevelBadge(
    val level: Int,
    val progress: Float
) : (S.o_2, Int) -> Unit {
    override fun invoke(composer: S.o_2, changed: Int) {
        // When the low two bits of changed equal 0x2 and composer.B() is true, only composer.O()
        // runs and nothing in the row is built.
        if ((changed and 0x3) == 0x2 && composer.B()) {
            composer.O()
        } else {
            val modifier = e0.n_2.a
            val spacing = 6f
            val padded = a_2.o(modifier, 10f, spacing)
            val centerVertically = e0.b_2.B
            val rowMeasurePolicy = z.T_2.a(z.k_2.a, centerVertically, composer, 48)
            val compositeKeyHash = composer.P
            val currentCompositionLocalMap = composer.m()
            val materializeModifier = e0.a_2.c(composer, padded)
            val constructor = D0.j.b
            // Emit the row node that holds the label and the optional progress bar
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, rowMeasurePolicy, D0.j.f)
            S.d_2.V(composer, currentCompositionLocalMap, D0.j.e)
            val compositeKeyHashSetter = D0.j.g
            // The key hash is written on the composer.O path, or when the value from composer.K()
            // differs from composer.P.
            if (composer.O || composer.K() != compositeKeyHash) {
                m.d0_2.s(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter)
            }
            S.d_2.V(composer, materializeModifier, D0.j.d)
            val label = "Lv.$level"
            val labelStyle = (composer.k(P.u3_2.a) as P.t3_2).m
            val colorScheme = P.T_2.a
            P.l3_2.b(
                label,
                null,
                (composer.k(colorScheme) as P.Q_2).d,
                0L,
                R0.t_2.z,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                196608,
                0,
                65498,
            )
            // This U call is matched by the composer.p(false) after the if block, whether or not
            // the progress branch runs.
            composer.U(-1125157806)
            val progress = this.progress
            // A progress of 0 or below leaves only the label. A value such as 0.5 adds the spacer
            // and the bar.
            if (progress > 0f) {
                z.c_2.a(
                    composer,
                    c_2.o(modifier, spacing)
                )
                // Remember the progress provider, recreating it when the value changes
                composer.U(-1125152805)
                // The lambda captures the local copy of progress. Keeping an old lambda after the
                // value changes would keep returning the old number.
                val progressChanged = composer.c(progress)
                var progressLambda = composer.K()
                if (progressChanged || progressLambda === S.k_2.a) {
                    progressLambda = { progress }
                    composer.e0(progressLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProvider = progressLambda as () -> Float
                composer.p(false)
                P.f1_2.b(
                    progressProvider,
                    c_2.f(c_2.o(modifier, 32f), 4f),
                    (composer.k(colorScheme) as P.Q_2).a,
                    l0.w_2.c(0.2f, (composer.k(colorScheme) as P.Q_2).d),
                    0,
                    0f,
                    null,
                    composer,
                    48,
                    112
                )
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
