/*
 * Emits one layout node whose measure policy comes from z.s_2.a, then fills it with controls
 * chosen by expanded. When expanded, it shows a text whose resource and colour depend on whether
 * countState.h() has reached threshold, followed by a threshold control, a panel control and a
 * submit control, each passed to a P.l1_2 call with content from PanelButtonContents. When
 * collapsed, only a submit control and a panel control appear, in that order. Every click handler
 * is an action object built from the constructor's states: the value from composer.K() is used
 * unless it is the empty marker, in which case a new one is built and passed to composer.e0.
 */
package app.match

import android.content.Context

class AnimatedPanel(
    val expanded: Boolean,
    val threshold: Int,
    val context: Context,
    val countState: S.b0_2,
    val firstState: S.b0_2,
    val lastState: S.b0_2,
    val listState: S.X_2,
    val itemsState: S.X_2,
    val selectionState: S.X_2,
    val titleState: S.X_2,
    val subtitleState: S.X_2,
    val iconState: S.X_2,
    val colorState: S.X_2,
    val sizeState: S.X_2,
    val paddingState: S.X_2,
    val scrollState: S.X_2,
    val flagState: S.X_2,
    val indexState: S.b0_2,
    val bottomState: S.X_2,
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        p1 as s.p_2
        val composer = p2 as S.o_2
        (p3 as Number).toInt()
        val modifier = e0.n_2.a

        // Column node that hosts the panel content.
        val measurePolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = e0.a_2.c(composer, modifier)
        val nodeConstructor = D0.j.b
        // Node setup follows a fixed order. When composer.O is true the node is made from D0.j.b
        // through composer.l, otherwise composer.h0 is called. The measure policy, the local map
        // and the modifier are then passed to S.d_2.V with the D0.j setters f, e and d. The
        // closing composer.p(true) at the end of invoke belongs to this setup.
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        S.d_2.V(composer, measurePolicy, D0.j.f)
        S.d_2.V(composer, localMap, D0.j.e)
        val setCompositeKeyHash = D0.j.g
        // The key hash goes to m.d0_2.s only when composer.O is set or the value read from
        // composer.K() differs from compositeKeyHash.
        if (composer.O || composer.K() != compositeKeyHash) {
            m.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        S.d_2.V(composer, materializedModifier, D0.j.d)

        val emptyMarker = S.k_2.a
        // Each composer.U in both branches is followed, on the same path, by a composer.p(false).
        // A new branch or group has to keep that pairing, or the calls after it are out of step.
        if (expanded) {
            composer.U(-1425451576)
            val count = countState.h()
            val labelRes: Int
            // Picks one of two resource ids. With threshold 3, a count of 3 or more takes the
            // first id and a count of 2 takes the second. If threshold is 0 or below, any
            // non-negative count takes the first.
            if (count >= threshold) {
                composer.U(-1154359299)
                labelRes = 2131689689
            } else {
                composer.U(-1154357826)
                labelRes = 2131689688
            }
            val label = v0.c_2.L(labelRes, composer)
            composer.p(false)
            val textStyle = (composer.k(P.u3_2.a) as P.t3_2).f
            // The text call below reads countState.h() a second time for its colour instead of
            // reusing count. It also takes this weight and the textStyle read through
            // composer.k(P.u3_2.a).
            val fontWeight = R0.t_2.z
            // Green once the count reaches the threshold, red below it.
            P.l3_2.b(
                label,
                null,
                l0.N.d(if (countState.h() >= threshold) 4283215696L else 4294198070L),
                0L,
                fontWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                196608,
                0,
                65498,
            )
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12))

            composer.U(-1154344586)
            // The `or` is non-short-circuiting, so both composer.d and composer.h are called every
            // time. A new ThresholdAction replaces the stored one when either reports true or
            // nothing is stored yet.
            val changed = composer.d(threshold) or composer.h(context)
            var thresholdClick = composer.K()
            if (changed || thresholdClick === emptyMarker) {
                thresholdClick = ThresholdAction(threshold, context, countState, firstState, lastState)
                composer.e0(thresholdClick)
            }
            val onThresholdClick = thresholdClick as () -> Unit
            composer.p(false)
            P.l1_2.h(
                onThresholdClick,
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                false,
                null,
                null,
                null,
                null,
                PanelButtonContents.thresholdButtonContent,
                composer,
                805306416,
                508,
            )
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16))

            composer.U(-1154321819)
            var panelClick = composer.K()
            // Only the empty marker is checked here, so the PanelAction built on the first pass
            // keeps the states it captured then. The trailing 4 tells it apart from the collapsed
            // branch's PanelAction, which passes 5.
            if (panelClick === emptyMarker) {
                panelClick = PanelAction(listState, itemsState, countState, firstState, selectionState, 4)
                composer.e0(panelClick)
            }
            val onPanelClick = panelClick as () -> Unit
            composer.p(false)
            P.l1_2.h(
                onPanelClick,
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                false,
                null,
                null,
                null,
                null,
                PanelButtonContents.expandedActionButtonContent,
                composer,
                805306422,
                508,
            )
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8))

            composer.U(-1154312356)
            var submitClick = composer.K()
            // Like the panel handler, this one is built only when the empty marker is found. It
            // captures every state except the threshold, the context and lastState.
            if (submitClick === emptyMarker) {
                submitClick = ExpandedSubmitAction(
                    countState,
                    firstState,
                    selectionState,
                    titleState,
                    subtitleState,
                    iconState,
                    colorState,
                    sizeState,
                    paddingState,
                    scrollState,
                    flagState,
                    indexState,
                    itemsState,
                    listState,
                    bottomState,
                )
                composer.e0(submitClick)
            }
            val onSubmitClick = submitClick as () -> Unit
            composer.p(false)
            P.l1_2.b(
                onSubmitClick,
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                false,
                null,
                null,
                null,
                null,
                null,
                PanelButtonContents.expandedSubmitButtonContent,
                composer,
                805306422,
                508,
            )
            composer.p(false)
        } else {
            // The collapsed path opens two groups in a row, with the outer one closed by the
            // composer.p(false) at its end. It places the submit control before the panel control,
            // reversing the expanded order.
            composer.U(-1422714772)
            composer.U(-1154269924)
            var submitClick = composer.K()
            if (submitClick === emptyMarker) {
                submitClick = CollapsedSubmitAction(
                    selectionState,
                    titleState,
                    subtitleState,
                    iconState,
                    colorState,
                    sizeState,
                    paddingState,
                    scrollState,
                    flagState,
                    indexState,
                    itemsState,
                    listState,
                    bottomState,
                )
                composer.e0(submitClick)
            }
            val onSubmitClick = submitClick as () -> Unit
            composer.p(false)
            P.l1_2.b(
                onSubmitClick,
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                false,
                null,
                null,
                null,
                null,
                null,
                PanelButtonContents.collapsedSubmitButtonContent,
                composer,
                805306422,
                508,
            )
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8))

            composer.U(-1154228027)
            var panelClick = composer.K()
            if (panelClick === emptyMarker) {
                // The trailing 5 is the only difference from the expanded branch's PanelAction
                // arguments.
                panelClick = PanelAction(listState, itemsState, countState, firstState, selectionState, 5)
                composer.e0(panelClick)
            }
            val onPanelClick = panelClick as () -> Unit
            composer.p(false)
            P.l1_2.h(
                onPanelClick,
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                false,
                null,
                null,
                null,
                null,
                PanelButtonContents.collapsedActionButtonContent,
                composer,
                805306422,
                508,
            )
            composer.p(false)
        }
        composer.p(true)
        return Unit
    }
}
