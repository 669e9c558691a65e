/*
 * Builds one of two screen bodies chosen by kind, casting the five constructor values to what that
 * branch needs. For kind 0 they are click callbacks for five MenuTiles.tile entries, set as a row
 * of three and a row of two inside one container. For any other kind they are a Context, a
 * CoroutineScope, an ad object, a boolean state and a P.C2_2, used to build a ShowAdClick that is
 * kept in p1 and reused on later calls.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ads.ShowAdClick
import app.ui.MenuTiles
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.CoroutineScope

class ScreenContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (S.o_2, Int) -> Unit {
    override fun invoke(p1: S.o_2, p2: Int) {
        if (kind == 0) {
            // When the low two bits of p2 equal 2 and p1.B() is true, this only calls p1.O() and
            // builds nothing.
            if ((p2 and 3) == 2 && p1.B()) {
                p1.O()
            } else {
                // These three strings become the second argument of the first, third and fifth
                // tiles; the second and fourth tiles get null.
                val strEnglish = v0.c_2.L(2131689569, p1)
                val strSpanish = v0.c_2.L(2131689573, p1)
                val strPolish = v0.c_2.L(2131689579, p1)

                val modifier = e0.n_2.a
                val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, p1, 0)
                val keyHash = p1.P
                val localMap = p1.m()
                val columnModifier = e0.a_2.c(p1, modifier)
                val nodeFactory = D0.j.b
                // Every container opens with the same steps: p1.Y(), then p1.l(nodeFactory) if
                // p1.O is true or p1.h0() if not, then the policy, local map and modifier go to
                // S.d_2.V under D0.j keys; each is closed later by p1.p(true).
                p1.Y()
                if (p1.O) {
                    p1.l(nodeFactory)
                } else {
                    p1.h0()
                }
                S.d_2.V(p1, columnPolicy, D0.j.f)
                S.d_2.V(p1, localMap, D0.j.e)
                val inserting = p1.O
                // m.d0_2.s runs only when p1.O is true or p1.K() differs from the hash read before
                // opening.
                if (inserting || !(p1.K() == keyHash)) {
                    m.d0_2.s(keyHash, p1, keyHash, D0.j.g)
                }
                S.d_2.V(p1, columnModifier, D0.j.d)

                val modifier2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val arrangement2 = z.k_2.f
                val rowPolicy = z.T_2.a(arrangement2, e0.b_2.A, p1, 6)
                val rowKeyHash = p1.P
                val rowLocalMap = p1.m()
                val rowModifier = e0.a_2.c(p1, modifier2)
                p1.Y()
                if (p1.O) {
                    p1.l(nodeFactory)
                } else {
                    p1.h0()
                }
                S.d_2.V(p1, rowPolicy, D0.j.f)
                S.d_2.V(p1, rowLocalMap, D0.j.e)
                val inserting2 = p1.O
                if (inserting2 || !(p1.K() == rowKeyHash)) {
                    m.d0_2.s(rowKeyHash, p1, rowKeyHash, D0.j.g)
                }
                S.d_2.V(p1, rowModifier, D0.j.d)

                // Each tile gets its own z.W_2.a.a(modifier, 1.0f); the last argument is 0 for
                // tiles given a second string and 2 for tiles given null.
                val modifier3 = z.W_2.a.a(modifier, 1.0f)
                val strEn2 = v0.c_2.L(2131689714, p1)
                MenuTiles.tile(
                    strEn2, strEnglish,
                    first as () -> Unit, modifier3,
                    p1, 0, 0
                )
                val modifier4 = z.W_2.a.a(modifier, 1.0f)
                val strOn2 = v0.c_2.L(2131689715, p1)
                MenuTiles.tile(
                    strOn2, null,
                    second as () -> Unit, modifier4, p1, 0, 2
                )
                val modifier5 = z.W_2.a.a(modifier, 1.0f)
                val strOff2 = v0.c_2.L(2131689718, p1)
                MenuTiles.tile(strOff2, strSpanish,
                    third as () -> Unit, modifier5, p1, 0, 0
                )
                // Closing the first row here makes the next row its sibling inside the column.
                p1.p(true)

                val modifier6 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val secondRowPolicy = z.T_2.a(arrangement2, e0.b_2.A, p1, 6)
                val secondRowKeyHash = p1.P
                val secondRowLocalMap = p1.m()
                val secondRowModifier = e0.a_2.c(p1, modifier6)
                p1.Y()
                if (p1.O) {
                    p1.l(nodeFactory)
                } else {
                    p1.h0()
                }
                S.d_2.V(p1, secondRowPolicy, D0.j.f)
                S.d_2.V(p1, secondRowLocalMap, D0.j.e)
                val inserting3 = p1.O
                if (inserting3 || !(p1.K() == secondRowKeyHash)) {
                    m.d0_2.s(secondRowKeyHash, p1, secondRowKeyHash, D0.j.g)
                }
                S.d_2.V(p1, secondRowModifier, D0.j.d)

                val strOn3 = v0.c_2.L(2131689717, p1)
                val modifier7 = z.W_2.a.a(modifier, 1.0f)
                MenuTiles.tile(strOn3, null,
                    fourth as () -> Unit, modifier7,
                    p1, 0, 2
                )
                val strOff4 = v0.c_2.L(2131689728, p1)
                val modifier8 = z.W_2.a.a(modifier, 1.0f)
                MenuTiles.tile(
                    strOff4,
                    strPolish, fifth as () -> Unit,
                    modifier8, p1, 0, 0
                )
                val modifier9 = z.W_2.a.a(modifier, 1.0f)
                z.c_2.a(p1, modifier9)
                // The first call closes the second row and the second closes the outer column,
                // matching the three opens.
                p1.p(true)
                p1.p(true)
            }
        } else {
            if ((p2 and 3) == 2 && p1.B()) {
                p1.O()
            } else {
                p1.U(777299951)
                val context = first as Context
                // All three p1.h calls run before the test, so none is skipped by short-circuit
                // evaluation.
                val contextChanged = p1.h(context)
                val scopeChanged = p1.h(second as CoroutineScope)
                val adChanged = p1.h(third as Bb)
                val cached = p1.K()
                var clickHandler = cached
                // A new handler is built and stored with p1.e0 only when context, scope or ad
                // object changed, or p1.K() returned S.k_2.a; the boolean state and P.C2_2 are not
                // checked, so changing only those keeps the old handler.
                if (contextChanged || scopeChanged || adChanged || cached == S.k_2.a) {
                    clickHandler = ShowAdClick(
                        context,
                        second as CoroutineScope,
                        fourth as MutableState<Boolean>,
                        third as Bb,
                        fifth as P.C2_2,
                    )
                    p1.e0(clickHandler)
                }
                val onClick = clickHandler as () -> Unit
                // Closes the p1.U(777299951) call opened before the handler lookup.
                p1.p(false)
                P.l1_2.j(
                    onClick, null,
                    false, null, null, null,
                    ScreenLambdas.buttonContent, p1, 805306368, 510
                )
            }
        }
    }
}
