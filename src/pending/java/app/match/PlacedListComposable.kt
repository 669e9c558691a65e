/*
 * Renders a padded column with a header row and a details block. The header places an icon and
 * title at the start and, at the end, an optional placed count and a toggle button. Below the
 * header an animated block shows PlacedListDetails while selectedState is true. Each layout node
 * is emitted in the same sequence: get its measure policy, composite hash, locals and materialized
 * modifier, open the node, then set policy, locals, hash and modifier on it. Every opened node is
 * closed with composer.p(true) in reverse order, so adding or removing a node means keeping those
 * calls balanced.
 */
package app.match

import app.betting.MatchOdds
import app.betting.StatCategory
import util.format.FormatHelpers
import java.util.ArrayList

class PlacedListComposable(
    val iconId: Int,
    val title: String,
    val placedItems: ArrayList<Any?>,
    val selectedState: S.X_2<Boolean>,
    val rows: ArrayList<Any?>,
    val style: MatchOdds,
    val items: List<Any?>,
    val colors: StatCategory,
    val index: Int,
    val onSelect: (Any?, Any?) -> Unit,
    val onAction: (Any?) -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as S.o_2
        val flags = p2 as Int
        // When the low two bits of flags equal 2 and composer.B() returns true, nothing is emitted
        // and composer.O() is called instead. For example, flags 6 gives 6 and 3 = 2 and may skip,
        // while flags 5 gives 1 and always composes.
        if ((flags and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // Outer column
            val companion = e0.n_2.a
            // Pads all column content by 8.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(companion, 8)
            val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = e0.a_2.c(composer, columnModifier)
            val nodeFactory = D0.j.b
            composer.Y()
            // composer.O is true while inserting, so a new node is built from the factory;
            // otherwise the existing node is reused through h0.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setPolicy = D0.j.f
            S.d_2.V(composer, columnPolicy, setPolicy)
            val setLocals = D0.j.e
            S.d_2.V(composer, columnLocals, setLocals)
            val setHash = D0.j.g
            // The hash setter runs only on insertion or when the stored value differs from this
            // node's hash.
            if (composer.O || composer.K() != columnHash) {
                m.d0_2.s(columnHash, composer, columnHash, setHash)
            }
            val setModifier = D0.j.d
            S.d_2.V(composer, columnMaterialized, setModifier)

            // Header row spanning the full width
            val fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
            val spaceBetween = z.k_2.g
            val centerVertically = e0.b_2.B
            // The space-between arrangement pushes the leading and trailing rows to opposite edges
            // of the full width.
            val headerPolicy = z.T_2.a(spaceBetween, centerVertically, composer, 54)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = e0.a_2.c(composer, fullWidth)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, headerPolicy, setPolicy)
            S.d_2.V(composer, headerLocals, setLocals)
            if (composer.O || composer.K() != headerHash) {
                m.d0_2.s(headerHash, composer, headerHash, setHash)
            }
            S.d_2.V(composer, headerMaterialized, setModifier)

            // Leading row: icon and title
            val start = z.k_2.a
            val titlePolicy = z.T_2.a(start, centerVertically, composer, 48)
            val titleHash = composer.P
            val titleLocals = composer.m()
            val titleMaterialized = e0.a_2.c(composer, companion)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, titlePolicy, setPolicy)
            S.d_2.V(composer, titleLocals, setLocals)
            if (composer.O || composer.K() != titleHash) {
                m.d0_2.s(titleHash, composer, titleHash, setHash)
            }
            S.d_2.V(composer, titleMaterialized, setModifier)
            val icon = u6.a_2.y(iconId, composer, 0)
            val iconModifier = androidx.compose.foundation.layout.c_2.k(companion, 16)
            val localColors = P.T_2.a
            P.C0_2.a(icon, null, iconModifier, (composer.k(localColors) as P.Q_2).q, composer, 432, 0)
            // A spacer 6 wide separates the icon from the title.
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(companion, 6))
            val localTypography = P.u3_2.a
            val titleStyle = (composer.k(localTypography) as P.t3_2).i
            val titleWeight = R0.t_2.z
            P.l3_2.b(title, null, 0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
            // Closes the icon and title row, so the next row becomes its sibling inside the
            // header.
            composer.p(true)

            // Trailing row: placed count and button
            val actionsPolicy = z.T_2.a(start, centerVertically, composer, 48)
            val actionsHash = composer.P
            val actionsLocals = composer.m()
            val actionsMaterialized = e0.a_2.c(composer, companion)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, actionsPolicy, setPolicy)
            S.d_2.V(composer, actionsLocals, setLocals)
            if (composer.O || composer.K() != actionsHash) {
                m.d0_2.s(actionsHash, composer, actionsHash, setHash)
            }
            S.d_2.V(composer, actionsMaterialized, setModifier)
            // Opens a group around the conditional label. The group is closed by composer.p(false)
            // below, so the slot layout stays consistent whether or not the label is present.
            composer.U(1859806855)
            // The label is emitted only when at least one item is placed, and it is built from the
            // count and the text " placed".
            if (!placedItems.isEmpty()) {
                val placedLabel = S.d0_2.m(placedItems.size, " placed")
                val labelStyle = (composer.k(localTypography) as P.t3_2).o
                P.l3_2.b(placedLabel, null, (composer.k(localColors) as P.Q_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
            }
            var toggle = FormatHelpers.rememberedAfterGroup(composer, false, 1859812873)
            // When the remembered slot returns S.k_2.a, a new StateActionLambda over selectedState
            // is created and stored with e0, so later passes reuse the stored instance.
            if (toggle === S.k_2.a) {
                toggle = StateActionLambda(selectedState, 22)
                composer.e0(toggle)
            }
            composer.p(false)
            P.l1_2.j(
                toggle as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                a0.b_2.c(506658379, StateContentLambda(selectedState, 12), composer),
                composer,
                805306374,
                510,
            )
            // These two calls close the trailing row and then the header row.
            composer.p(true)
            composer.p(true)

            // Details shown while the state is set
            val visible = selectedState.value
            androidx.compose.animation.a_2.c(
                visible,
                null,
                null,
                null,
                null,
                a0.b_2.c(
                    -1557299409,
                    PlacedListDetails(rows, style, items, colors, index, onSelect, onAction),
                    composer,
                ),
                composer,
                1572870,
                30,
            )
            // Closes the outer column opened at the top.
            composer.p(true)
        }
        return Unit
    }
}
