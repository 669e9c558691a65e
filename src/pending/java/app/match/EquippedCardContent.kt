/*
 * Emits a card's contents from a three-argument invoke that casts its second argument to S.o_2 and
 * its third to a number of flags. On the short path it only calls composer.O(). Otherwise it
 * builds a modifier and a measure policy and then opens a node. It then emits, in this order, an
 * extra element and spacing for unselected cards, the title, spacing, the subtitle, and an
 * optional EQUIPPED label.
 */
package app.match

class EquippedCardContent(
    private val selected: Boolean,
    private val title: String,
    private val subtitle: String,
    private val showEquipped: Boolean
) : s6.f_2 {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as S.o_2
        val intValue = (changedArg as Number).toInt()
        // The mask keeps bits 0x10 and 0x01. A value of 16 gives 16, which takes the short path if
        // composer.B() is also true. A value of 17 gives 17 and 0 gives 0, and both build the full
        // layout.
        if ((intValue and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // This base value starts every size and opacity argument below, while only
            // finalModifier carries the 12 passed to a_2.n.
            val modifier = e0.n_2.a
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.n(modifier, 12)
            // Unselected cards are drawn at half opacity
            val finalModifier =
                if (!selected) {
                    paddedModifier.k(
                        U6.d_2.s(
                            modifier,
                            0.5f
                        )
                    )
                } else {
                    paddedModifier.k(
                        modifier
                    )
                }
            val horizontalAlignment =
                e0.b_2.E
            val rowArrangement =
                z.k_2.c
            val measurePolicy =
                z.s_2.a(
                    rowArrangement,
                    horizontalAlignment,
                    composer,
                    48
                )
            val currentCompositeKeyHash = composer.P
            val currentModifierList = composer.m()
            val modifiedModifier =
                e0.a_2.c(
                    composer,
                    finalModifier
                )
            val constructor = D0.j.b
            composer.Y()
            // composer.O chooses between passing the constructor to composer.l and calling
            // composer.h0(). The same flag also forces the key-hash call below.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            // Each S.d_2.V call pairs a value with a distinct D0.j field: f for measurePolicy, e
            // for the captured modifier list and d for modifiedModifier.
            S.d_2.V(
                composer,
                measurePolicy,
                D0.j.f
            )
            S.d_2.V(
                composer,
                currentModifierList,
                D0.j.e
            )
            val setCompositeKeyHash = D0.j.g
            // The call is skipped only when composer.O is false and composer.K() equals the hash
            // captured before composer.Y().
            if (composer.O || composer.K() != currentCompositeKeyHash) {
                m.d0_2.s(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            S.d_2.V(
                composer,
                modifiedModifier,
                D0.j.d
            )
            // Each optional section opens with composer.U and a fixed key and closes with
            // composer.p(false) whether or not its body ran.
            composer.U(-1513899348)
            // Example: with selected false and showEquipped true, this element and its spacing are
            // emitted but the label is not. With selected true, only the label is emitted.
            if (!selected) {
                P.C0_2.a(
                    u6.a_2.y(2131165339, composer, 0),
                    null,
                    androidx.compose.foundation.layout.c_2.k(
                        modifier,
                        24
                    ),
                    (composer.k(P.T_2.a) as P.Q_2).s,
                    composer,
                    432,
                    0
                )
                z.c_2.a(
                    composer,
                    androidx.compose.foundation.layout.c_2.f(
                        modifier,
                        4
                    )
                )
            }
            composer.p(false)
            // The title and subtitle read different fields, i and l, of the same P.u3_2.a value,
            // and both use X0.i_2(3) for alignment. Only the title gets boldFontWeight.
            val textStyle1 =
                (composer.k(P.u3_2.a) as P.t3_2).i
            val boldFontWeight =
                R0.t_2.z
            val textAlign =
                X0.i_2(3)
            P.l3_2.b(
                title,
                null,
                0L,
                0L,
                boldFontWeight,
                0L,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                textStyle1,
                composer,
                196608,
                0,
                64990
            )
            z.c_2.a(
                composer,
                androidx.compose.foundation.layout.c_2.f(
                    modifier,
                    4
                )
            )
            val textStyle2 =
                (composer.k(P.u3_2.a) as P.t3_2).l
            val textColor =
                (composer.k(P.T_2.a) as P.Q_2).s
            val textAlign2 =
                X0.i_2(3)
            P.l3_2.b(
                subtitle,
                null,
                textColor,
                0L,
                null,
                0L,
                textAlign2,
                0L,
                0,
                false,
                0,
                0,
                textStyle2,
                composer,
                0,
                0,
                65018
            )
            composer.U(-1513879995)
            // Both flags are required, so showEquipped alone never labels an unselected card.
            if (showEquipped && selected) {
                z.c_2.a(
                    composer,
                    androidx.compose.foundation.layout.c_2.f(
                        modifier,
                        6
                    )
                )
                val textStyle3 =
                    (composer.k(P.u3_2.a) as P.t3_2).o
                P.l3_2.b(
                    "EQUIPPED",
                    null,
                    (composer.k(P.T_2.a) as P.Q_2).a,
                    0L,
                    boldFontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle3,
                    composer,
                    196614,
                    0,
                    65498
                )
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }
}
