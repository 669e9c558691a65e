/*
 * Renders one of seven composable sections, chosen by the integer kind fixed at construction:
 * formation menu items, a pitch layout, a betting-market picker, a team comparison card, a
 * challenge summary, language menu items or a paged view with a dot indicator. The constructors
 * store up to three captured inputs in first, second and third. invoke casts those inputs to the
 * types its branch expects, takes the composer from p2 and a change mask from p3, and reads p1
 * only in branch 1. Click handlers are action objects. Each one is reused from composer.K(), or
 * rebuilt and passed to composer.e0 when the composer's checks return true or K() gives the
 * sentinel S.k_2.a.
 */
package app.match

import android.content.Context
import app.actions.MarketToggleAction
import app.actions.RemoveSlotAction
import app.catalogue.PageContentLambda
import app.catalogue.SquadItemClick
import app.content.PageHandler
import app.engine.MatchContent
import app.flags.ChallengeCardContent
import app.flags.TournamentLogos
import app.match.ClickActionRunnable
import app.catalogue.LanguageManager
import app.squad.SquadBuilderViewModel
import app.squad.SquadScreenState
import app.squad.SquadState
import app.game3.Formation
import app.util.AppHelpers
import app.betting.MarketType
import app.betting.MatchOdds
import betting.PagedContent
import betting.TeamStats
import betting.TierProgress

/**
 * Each instance serves exactly one branch of invoke, and the meaning of the three slots changes
 * with kind. A value of the wrong type in a slot fails with ClassCastException at the cast inside
 * invoke, not at construction, because the fields are typed Any?.
 */
class MatchScreenLambda2 : (Any?, Any?, Any?) -> Unit {
    /**
     * Branch selector. The value 1 comes from the first typed constructor and 2 from the second;
     * any other value can only come through the four-argument constructor. Values 0, 3, 4 and 5
     * have their own branches, and every remaining value falls to the paged branch.
     */
    @JvmField val kind: Int
    /**
     * Slot roles by kind. first holds: 0 and 1 the view model, 2 MatchOdds, 3 own TeamStats, 4 a
     * click callback, 5 a Context, otherwise an S.b0_2. second holds: 0 and 1 an S.X_2 state, 2
     * the toggle callback, 3 an Opponent, 4 a SquadScreenState, 5 the language state, otherwise a
     * PageHandler. third holds: 0 the formation list, 1 the picker state, 2 the selected markets,
     * 3 the title text, 4 a nullable TierProgress, 5 a C6.x_2 scope, otherwise PagedContent.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(viewModel: SquadBuilderViewModel, squadState: S.X_2<*>, pickerState: S.X_2<*>) {
        // Feeds the pitch branch. The squad state supplies slots and indices, and the picker state
        // only goes into the slot-select action.
        kind = 1
        first = viewModel
        second = squadState
        third = pickerState
    }

    constructor(matchOdds: MatchOdds, markets: List<*>, onToggle: Function1<*, *>) {
        // markets goes into third and onToggle into second, the reverse of the parameter order,
        // because branch 2 reads the selected list from third and the callback from second.
        kind = 2
        first = matchOdds
        third = markets
        second = onToggle
    }

    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        // The parameter order is third, first, second, kind, so callers pass the slots in that
        // order. No type is checked here; only the casts inside invoke check types.
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * p2 is always the composer, and p3, where read, is a Number change mask. Branch 2 never reads
     * p3 and has no skip path, so it emits its whole column every time it runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // Skip test shared by branches 0, 3, 4 and 5. When the mask bits 0x11 equal 16 and
                // composer.B() returns true, only composer.O() runs and nothing is emitted.
                // Example: changed 16 may skip, while changed 17 masks to 17 and always renders.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // One menu item per formation, in list order; an empty list emits nothing.
                    for (formation in third as List<Formation>) {
                        // The item text is a MenuItemText for this formation with the constant 2,
                        // wrapped by a0.b_2.c with a fixed integer.
                        val text = a0.b_2.c(1210772458, MenuItemText(formation, 2), composer)
                        composer.U(-527886598)
                        val viewModel = first as SquadBuilderViewModel
                        // The handler depends on viewModel and formation. Boolean or does not
                        // short-circuit, so both composer.h calls run in the same order on every
                        // pass.
                        val invalid = composer.h(viewModel) or composer.h(formation)
                        var onClick = composer.K()
                        // The value from composer.K() is reused unless a check above returned true
                        // or the value is the sentinel. In that case a new SquadItemClick is built
                        // and passed to composer.e0. The U call before and the p(false) after run
                        // on every iteration, even when nothing is rebuilt.
                        if (invalid || onClick === S.k_2.a) {
                            val state = second as S.X_2<*>
                            // The action gets the view model, this formation, the state from
                            // second and the constant 7.
                            onClick = SquadItemClick(viewModel, formation, state, 7)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        // Emits the item through P.n_2.b with the text and the handler, which is
                        // cast to a no-argument function.
                        P.n_2.b(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                }
            }
            1 -> {
                // Branch 1 is the only branch that reads p1. p1 must be a String or the cast
                // throws.
                val targetFormation = p1 as String
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // When the 6 bits of changed are zero, one of them is filled in from
                // composer.f(targetFormation): 4 when it returns true, 2 otherwise. Example:
                // changed 0 with f true gives dirty 4. Changed 2 stays 2, because 2 and 6 is
                // non-zero and f is not called.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(targetFormation)) 4 else 2) else changed
                // Skip test on the derived mask. Dirty 18 masked by 0x13 gives 18, so the branch
                // may skip if composer.B() is true. Dirty 4 masked gives 0, so it always renders.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // composer.S is opened with targetFormation as its argument. The else body
                    // ends with a composer.p(false) call after pitchLayout.
                    composer.S(1523844707, targetFormation)
                    val squadState = second as S.X_2<*>
                    // squadState.value is cast to SquadState separately for each of the three
                    // fields. All three reads happen in one invocation, before any handler is
                    // built.
                    val slots = (squadState.value as SquadState).slots
                    val lastPickedIndex = (squadState.value as SquadState).lastPickedIndex
                    val openSlotIndices = (squadState.value as SquadState).openSlotIndices
                    composer.U(1523853366)
                    var onSlot = composer.K()
                    val empty = S.k_2.a
                    // SlotSelectAction has no dependency checks. It is built only when
                    // composer.K() returns the sentinel; otherwise the stored value is reused.
                    if (onSlot === empty) {
                        val pickerState = third as S.X_2<*>
                        // The action gets the picker state from third and the constant 18.
                        onSlot = SlotSelectAction(pickerState, 18)
                        composer.e0(onSlot)
                    }
                    composer.p(false)
                    composer.U(1523855954)
                    val viewModel = first as SquadBuilderViewModel
                    // The remove handler depends only on the view model, unlike the slot handler,
                    // which has no dependency at all.
                    val invalid = composer.h(viewModel)
                    var onRemove = composer.K()
                    if (invalid || onRemove === empty) {
                        onRemove = RemoveSlotAction(viewModel, 4)
                        composer.e0(onRemove)
                    }
                    composer.p(false)
                    // Both handlers are cast to one-argument functions before being passed. The
                    // layout value from c_2.c and the mask 199680 are passed as they stand.
                    MatchContent.pitchLayout(
                        slots,
                        lastPickedIndex,
                        openSlotIndices,
                        onSlot as (Any?) -> Unit,
                        onRemove as (Any?) -> Unit,
                        androidx.compose.foundation.layout.c_2.c,
                        composer,
                        199680
                    )
                    composer.p(false)
                }
            }
            // Market picker: a column with one row per shown market, each row holding the label,
            // the odds, a gap and a check control wired to the toggle callback.
            2 -> {
                val composer = p2 as S.o_2
                val modifierCompanion = e0.n_2.a
                // Node sequence used for every column and row in this class. The measure policy,
                // composer.P, composer.m() and the modifier are captured. Then Y() runs, followed
                // by l(factory) when composer.O is true and h0() otherwise. S.d_2.V then applies
                // the policy, the locals and the modifier. m.d0_2.s runs only when composer.O is
                // true or composer.K() differs from the captured composer.P.
                val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = e0.a_2.c(composer, modifierCompanion)
                val columnFactory = D0.j.b
                composer.Y()
                if (composer.O) {
                    composer.l(columnFactory)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, columnPolicy, D0.j.f)
                S.d_2.V(composer, columnLocals, D0.j.e)
                val columnSetHash = D0.j.g
                if (composer.O || composer.K() != columnHash) {
                    m.d0_2.s(columnHash, composer, columnHash, columnSetHash)
                }
                S.d_2.V(composer, columnModifier, D0.j.d)
                // first must be MatchOdds and third a List of MarketType. That list serves both as
                // the selected set and to force those markets into view.
                val matchOdds = first as MatchOdds
                val selected = third as List<MarketType>
                // Markets with moderate odds, plus any already selected
                val shownMarkets = ArrayList<MarketType>()
                // Entries are iterated in declaration order, so rows keep the enum order whatever
                // order the markets were selected in.
                for (type in MarketType.entries) {
                    val odd = AppHelpers.oddsRatio(type, matchOdds)
                    // The bounds are inclusive: odds of 1.2 or 4.5 pass, 1.19 does not. A selected
                    // market is shown whatever its odds, so every selected market has a row.
                    // Example: 6.0 selected is shown, 6.0 unselected is hidden.
                    if (1.2 <= odd && odd <= 4.5 || selected.contains(type)) {
                        shownMarkets.add(type)
                    }
                }
                composer.U(106253083)
                for (type in shownMarkets) {
                    val isSelected = selected.contains(type)
                    // A market contradicting an already selected one cannot be picked
                    val conflicting = if (!isSelected) {
                        // The when has no else branch and its value is used, so every MarketType
                        // entry must be listed here. The three match results only block each
                        // other. Over and under lines only block their counterpart at the same
                        // threshold, so OVER_GOALS_1_5 does not block UNDER_GOALS_2_5.
                        selected.flatMap { other ->
                            when (other) {
                                MarketType.MATCH_WIN -> setOf(MarketType.MATCH_DRAW, MarketType.MATCH_LOSS)
                                MarketType.MATCH_DRAW -> setOf(MarketType.MATCH_WIN, MarketType.MATCH_LOSS)
                                MarketType.MATCH_LOSS -> setOf(MarketType.MATCH_WIN, MarketType.MATCH_DRAW)
                                MarketType.BTTS_YES -> setOf(MarketType.BTTS_NO)
                                MarketType.BTTS_NO -> setOf(MarketType.BTTS_YES)
                                MarketType.OVER_GOALS_1_5 -> setOf(MarketType.UNDER_GOALS_1_5)
                                MarketType.UNDER_GOALS_1_5 -> setOf(MarketType.OVER_GOALS_1_5)
                                MarketType.OVER_GOALS_2_5 -> setOf(MarketType.UNDER_GOALS_2_5)
                                MarketType.UNDER_GOALS_2_5 -> setOf(MarketType.OVER_GOALS_2_5)
                                MarketType.OVER_GOALS_3_5 -> setOf(MarketType.UNDER_GOALS_3_5)
                                MarketType.UNDER_GOALS_3_5 -> setOf(MarketType.OVER_GOALS_3_5)
                                MarketType.OVER_GOALS_4_5 -> setOf(MarketType.UNDER_GOALS_4_5)
                                MarketType.UNDER_GOALS_4_5 -> setOf(MarketType.OVER_GOALS_4_5)
                                MarketType.OVER_CORNERS_7_5 -> setOf(MarketType.UNDER_CORNERS_7_5)
                                MarketType.UNDER_CORNERS_7_5 -> setOf(MarketType.OVER_CORNERS_7_5)
                                MarketType.OVER_CORNERS_9_5 -> setOf(MarketType.UNDER_CORNERS_9_5)
                                MarketType.UNDER_CORNERS_9_5 -> setOf(MarketType.OVER_CORNERS_9_5)
                                MarketType.OVER_CORNERS_11_5 -> setOf(MarketType.UNDER_CORNERS_11_5)
                                MarketType.UNDER_CORNERS_11_5 -> setOf(MarketType.OVER_CORNERS_11_5)
                                MarketType.OVER_CARDS_2_5 -> setOf(MarketType.UNDER_CARDS_2_5)
                                MarketType.UNDER_CARDS_2_5 -> setOf(MarketType.OVER_CARDS_2_5)
                                MarketType.OVER_CARDS_3_5 -> setOf(MarketType.UNDER_CARDS_3_5)
                                MarketType.UNDER_CARDS_3_5 -> setOf(MarketType.OVER_CARDS_3_5)
                                MarketType.OVER_CARDS_4_5 -> setOf(MarketType.UNDER_CARDS_4_5)
                                MarketType.UNDER_CARDS_4_5 -> setOf(MarketType.OVER_CARDS_4_5)
                            }
                        }.toSet().contains(type)
                    } else {
                        false
                    }
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        0.0f,
                        2f,
                        1
                    )
                    val spaceBetween = z.k_2.g
                    val centerVertically = e0.b_2.B
                    // Outer row built with z.k_2.g and e0.b_2.B. The label is emitted first and
                    // the nested odds row second.
                    val rowPolicy = z.T_2.a(spaceBetween, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = e0.a_2.c(composer, rowModifier)
                    val rowFactory = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = D0.j.f
                    S.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = D0.j.e
                    S.d_2.V(composer, rowLocals, setLocals)
                    val setCompositeHash = D0.j.g
                    if (composer.O || composer.K() != rowHash) {
                        m.d0_2.s(rowHash, composer, rowHash, setCompositeHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, rowNodeModifier, setModifier)
                    val label = type.label
                    val typographyLocal = P.u3_2.a
                    val labelStyle = (composer.k(typographyLocal) as P.t3_2).l
                    val labelColor: Long
                    // A conflicting market gets its label color from l0.w_2.c(0.4f, colors.s); any
                    // other market uses colors.q directly. Each path opens its own U value, and
                    // both share the p(false) that follows.
                    if (conflicting) {
                        composer.U(-150658097)
                        val colors = composer.k(P.T_2.a) as P.Q_2
                        labelColor = l0.w_2.c(0.4f, colors.s)
                    } else {
                        composer.U(-150656506)
                        labelColor = (composer.k(P.T_2.a) as P.Q_2).q
                    }
                    composer.p(false)
                    P.l3_2.b(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
                    // Nested row holding the odds text, a gap and the check control. It is started
                    // inside the outer row, before the outer row's closing call.
                    val oddsRowPolicy = z.T_2.a(z.k_2.a, centerVertically, composer, 48)
                    val oddsRowHash = composer.P
                    val oddsRowLocals = composer.m()
                    val oddsRowModifier = e0.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, oddsRowPolicy, setMeasurePolicy)
                    S.d_2.V(composer, oddsRowLocals, setLocals)
                    if (composer.O || composer.K() != oddsRowHash) {
                        m.d0_2.s(oddsRowHash, composer, oddsRowHash, setCompositeHash)
                    }
                    S.d_2.V(composer, oddsRowModifier, setModifier)
                    // oddsRatio is called again here rather than reused from the filter pass. The
                    // result is formatted with two decimals and an x suffix, so 2.5 becomes 2.50x.
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    val oddsText = String.format("%.2f", AppHelpers.oddsRatio(type, matchOdds)) + "x"
                    val oddsStyle = (composer.k(typographyLocal) as P.t3_2).o
                    // The odds color starts from a fixed l0.N.d value. For conflicting markets it
                    // passes through the same l0.w_2.c(0.4f, ...) call as the label.
                    var oddsColor = l0.N.d(4292126787L)
                    if (conflicting) {
                        oddsColor = l0.w_2.c(0.4f, oddsColor)
                    }
                    P.l3_2.b(oddsText, null, oddsColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, oddsStyle, composer, 0, 0, 65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8f))
                    // Conflicting markets are disabled. Since a selected market is never
                    // conflicting, a selected market always stays enabled.
                    val enabled = !conflicting
                    composer.U(-196706084)
                    val conflictChanged = composer.g(conflicting)
                    val onToggle = second as (MarketType) -> Unit
                    // The toggle action is rebuilt when composer.g(conflicting),
                    // composer.f(onToggle) or composer.f(type) returns true, or when K() gives the
                    // sentinel. All three checks always run, because or does not short-circuit.
                    val invalid = conflictChanged or composer.f(onToggle) or composer.f(type)
                    var onCheckedChange = composer.K()
                    if (invalid || onCheckedChange === S.k_2.a) {
                        // MarketToggleAction receives the conflict flag as well as the callback
                        // and the market type.
                        onCheckedChange = MarketToggleAction(conflicting, onToggle, type)
                        composer.e0(onCheckedChange)
                    }
                    composer.p(false)
                    // Check control: isSelected is the state, the action is the handler, a
                    // MarketCheckLabel for the selection state is the content, and the enabled
                    // flag comes from the conflict test.
                    P.O_2.a(
                        isSelected,
                        onCheckedChange as () -> Unit,
                        a0.b_2.c(1804851172, MarketCheckLabel(isSelected), composer),
                        null,
                        enabled,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        4072
                    )
                    // One p(true) runs for each of the two node sequences begun in this iteration:
                    // the odds row first, then the market row.
                    composer.p(true)
                    composer.p(true)
                }
                // This p(false) follows the U(106253083) call before the loop. The final p(true)
                // follows the column sequence begun at the top of the branch.
                composer.p(false)
                composer.p(true)
            }
            // Team comparison card. It shows a title, a header with a badge and the opponent name,
            // a legend row, then five StatChip rows comparing own and opponent values.
            3 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.n_2.a
                    // The column's modifier is the companion passed through a_2.n with 12f, then
                    // given to e0.a_2.c.
                    val cardPadding = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 12f)
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e0.a_2.c(composer, cardPadding)
                    val factory = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = D0.j.f
                    S.d_2.V(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = D0.j.e
                    S.d_2.V(composer, columnLocals, setLocals)
                    val setCompositeHash = D0.j.g
                    if (composer.O || composer.K() != columnHash) {
                        m.d0_2.s(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, columnModifier, setModifier)
                    val typographyLocal = P.u3_2.a
                    val titleStyle = (composer.k(typographyLocal) as P.t3_2).o
                    val colorsLocal = P.T_2.a
                    val titleColor = (composer.k(colorsLocal) as P.Q_2).a
                    val bold = R0.t_2.z
                    // third must be a String. It is drawn as the title in bold, using colors.a and
                    // typography field o.
                    P.l3_2.b(third as String, null, titleColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4f))
                    val centerVertically = e0.b_2.B
                    val headerPolicy = z.T_2.a(z.k_2.a, centerVertically, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = e0.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, headerPolicy, setMeasurePolicy)
                    S.d_2.V(composer, headerLocals, setLocals)
                    if (composer.O || composer.K() != headerHash) {
                        m.d0_2.s(headerHash, composer, headerHash, setCompositeHash)
                    }
                    S.d_2.V(composer, headerModifier, setModifier)
                    val teamIcons = TournamentLogos.teamIcons
                    val opponent = second as Opponent
                    // The opponent name is split on single spaces, passed through g6.l_2.K0 and
                    // rejoined with spaces. The result goes to Badge together with 20.
                    teamIcons.Badge(
                        (g6.l_2.K0(opponent.name.split(" ")) as Iterable<*>).joinToString(" "),
                        20,
                        composer,
                        432
                    )
                    val gap = 8f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, gap))
                    // Plain concatenation: a name of Rovers gives vs Rovers. The text passes 0L
                    // for its color instead of a theme value, with a bold weight.
                    val versusText = "vs " + opponent.name
                    val versusStyle = (composer.k(typographyLocal) as P.t3_2).h
                    P.l3_2.b(versusText, null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, versusStyle, composer, 196608, 0, 65502)
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap))
                    // Legend row: full width, built with z.k_2.g and e0.b_2.A. It holds an empty
                    // text with a fixed 80f width, followed by the own label and the opponent
                    // label.
                    val legendModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val legendPolicy = z.T_2.a(z.k_2.g, e0.b_2.A, composer, 6)
                    val legendHash = composer.P
                    val legendLocals = composer.m()
                    val legendNodeModifier = e0.a_2.c(composer, legendModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, legendPolicy, setMeasurePolicy)
                    S.d_2.V(composer, legendLocals, setLocals)
                    if (composer.O || composer.K() != legendHash) {
                        m.d0_2.s(legendHash, composer, legendHash, setCompositeHash)
                    }
                    S.d_2.V(composer, legendNodeModifier, setModifier)
                    P.l3_2.b("", androidx.compose.foundation.layout.c_2.o(modifierCompanion, 80f), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 54, 0, 131068)
                    // Both labels come from string resources through v0.c_2.L. The own label uses
                    // colors.a and the opponent label colors.w, both bold with typography field o.
                    val ownLabel = v0.c_2.L(2131689927, composer)
                    val ownLabelStyle = (composer.k(typographyLocal) as P.t3_2).o
                    val ownLabelColor = (composer.k(colorsLocal) as P.Q_2).a
                    P.l3_2.b(ownLabel, null, ownLabelColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, ownLabelStyle, composer, 196608, 0, 65498)
                    val opponentLabel = v0.c_2.L(2131689909, composer)
                    val opponentLabelStyle = (composer.k(typographyLocal) as P.t3_2).o
                    P.l3_2.b(opponentLabel, null, (composer.k(colorsLocal) as P.Q_2).w, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                        opponentLabelStyle, composer, 196608, 0, 65498)
                    composer.p(true)
                    val ratingLabel = v0.c_2.L(2131689924, composer)
                    val ownStats = first as TeamStats
                    // Rating is shown with no decimals, so 74.6 becomes 75. Attack, defense,
                    // midfield and form use one decimal, so 3.14 becomes 3.1. Both sides use the
                    // same pattern in the default locale.
                    val ownRating = String.format("%.0f", ownStats.rating)
                    val opponentStats = opponent.stats
                    // Each StatChip takes the label, the own value text and the opponent value
                    // text, in that order. The chips follow in the order rating, attack, defense,
                    // midfield, form.
                    AppHelpers.StatChip(ratingLabel, ownRating, String.format("%.0f", opponentStats.rating), composer, 0)
                    val attackLabel = v0.c_2.L(2131689923, composer)
                    AppHelpers.StatChip(attackLabel, String.format("%.1f", ownStats.attack),
                        String.format("%.1f", opponentStats.attack), composer, 0)
                    val defenseLabel = v0.c_2.L(2131689921, composer)
                    AppHelpers.StatChip(defenseLabel, String.format("%.1f", ownStats.defense),
                        String.format("%.1f", opponentStats.defense), composer, 0)
                    val midfieldLabel = v0.c_2.L(2131689922, composer)
                    AppHelpers.StatChip(midfieldLabel, String.format("%.1f", ownStats.midfield),
                        String.format("%.1f", opponentStats.midfield), composer, 0)
                    val formLabel = v0.c_2.L(2131689920, composer)
                    AppHelpers.StatChip(formLabel, String.format("%.1f", ownStats.form),
                        String.format("%.1f", opponentStats.form), composer, 0)
                    // This call follows the column sequence begun at the top of the branch. The
                    // header and legend rows each had their own p(true) earlier.
                    composer.p(true)
                }
            }
            // Challenge screen: a title, an optional tier block, then a full-width button that
            // calls the callback from first.
            4 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.n_2.a
                    val largeGap = 24f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, largeGap))
                    val title = v0.c_2.L(2131689973, composer)
                    val titleStyle = (composer.k(P.u3_2.a) as P.t3_2).d
                    val bold = R0.t_2.z
                    P.l3_2.b(title, null, (composer.k(P.T_2.a) as P.Q_2).a, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196608, 0, 65498)
                    val mediumGap = 16f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, mediumGap))
                    // U(-1265232746) and the p(false) after the if run whether or not a tier
                    // exists, so the null case still passes through both calls.
                    composer.U(-1265232746)
                    // A null third skips the stars, streak, points and both cards; the title and
                    // the button still appear.
                    val tier = third as TierProgress?
                    if (tier != null) {
                        val smallGap = 8f
                        val starArrangement = z.k_2.i(smallGap)
                        val top = e0.b_2.A
                        val starRowPolicy = z.T_2.a(starArrangement, top, composer, 6)
                        val starRowHash = composer.P
                        val starRowLocals = composer.m()
                        val starRowModifier = e0.a_2.c(composer, modifierCompanion)
                        val starRowFactory = D0.j.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(starRowFactory)
                        } else {
                            composer.h0()
                        }
                        S.d_2.V(composer, starRowPolicy, D0.j.f)
                        S.d_2.V(composer, starRowLocals, D0.j.e)
                        val starRowSetHash = D0.j.g
                        if (composer.O || composer.K() != starRowHash) {
                            m.d0_2.s(starRowHash, composer, starRowHash, starRowSetHash)
                        }
                        S.d_2.V(composer, starRowModifier, D0.j.d)
                        composer.U(855953833)
                        val ratingIcons = TournamentLogos.ratingIcons
                        val filledStars = tier.stars
                        // Draws the filled stars, then 3 minus that count of dimmed stars.
                        // Example: stars 2 gives 2 filled and 1 dimmed, and stars 0 gives 3
                        // dimmed. A count above 3 makes the second range empty, so only filled
                        // stars appear. A negative count gives no filled stars and more than 3
                        // dimmed ones.
                        for (index in 0 until filledStars) {
                            ratingIcons.Star(36f, 0L, composer, 390, 2)
                        }
                        composer.p(false)
                        composer.U(855956959)
                        for (index in 0 until 3 - filledStars) {
                            ratingIcons.Star(36f, l0.w_2.c(0.2f, (composer.k(P.T_2.a) as P.Q_2).s), composer, 390, 0)
                        }
                        composer.p(false)
                        composer.p(true)
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, smallGap))
                        // The caption comes from a string resource formatted with the filled count
                        // and 3 as arguments.
                        P.l3_2.b(v0.c_2.M(2131689991, arrayOf<Any?>(filledStars, 3), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(P.u3_2.a) as P.t3_2).h, composer, 0, 0, 65534)
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, mediumGap))
                        val streakRowPolicy = z.T_2.a(z.k_2.i(2f), top, composer, 6)
                        val streakRowHash = composer.P
                        val streakRowLocals = composer.m()
                        val streakRowModifier = e0.a_2.c(composer, modifierCompanion)
                        val streakRowFactory = D0.j.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(streakRowFactory)
                        } else {
                            composer.h0()
                        }
                        S.d_2.V(composer, streakRowPolicy, D0.j.f)
                        S.d_2.V(composer, streakRowLocals, D0.j.e)
                        val streakRowSetHash = D0.j.g
                        if (composer.O || composer.K() != streakRowHash) {
                            m.d0_2.s(streakRowHash, composer, streakRowHash, streakRowSetHash)
                        }
                        S.d_2.V(composer, streakRowModifier, D0.j.d)
                        composer.U(855976976)
                        // Always draws five streak icons; index i is filled while i is below
                        // streak.days. Example: days 3 fills indices 0 to 2 and leaves 3 and 4
                        // empty. Days 7 fills all five, and 0 or less fills none.
                        for (index in 0 until 5) {
                            val filled = index < tier.streak.days
                            // Both colors are recomputed for each icon. The filled color is a
                            // fixed l0.N.d value, and the empty color comes from l0.w_2.c(0.2f,
                            // colors.s).
                            val filledColor = l0.N.d(4294956800L)
                            val emptyColor = l0.w_2.c(0.2f, (composer.k(P.T_2.a) as P.Q_2).s)
                            ratingIcons.RatingStar(30f, filled, 0.0f, filledColor, emptyColor, composer, 199686, 4)
                        }
                        composer.p(false)
                        composer.p(true)
                        // The points caption is formatted from a string resource with tier.points
                        // and 15 as arguments.
                        val pointsText = v0.c_2.M(2131689990, arrayOf<Any?>(tier.points, 15), composer)
                        val pointsStyle = (composer.k(P.u3_2.a) as P.t3_2).k
                        P.l3_2.b(pointsText, null, (composer.k(P.T_2.a) as P.Q_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer,
                            0, 0, 65530)
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, mediumGap))
                        val tierCardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                        // Both cards use ChallengeCardContent: the tier card with the tier and 4,
                        // the reward card with the SquadScreenState and 5. Only the reward card
                        // gets colors, from P.l1_2.k.
                        val tierCardContent = a0.b_2.c(-2127436594, ChallengeCardContent(tier, 4), composer)
                        P.l1_2.c(tierCardModifier, null, null, null, null, tierCardContent, composer, 196614, 30)
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, mediumGap))
                        val rewardCardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                        val rewardCardColors = P.l1_2.k(l0.w_2.c(0.1f, l0.N.d(4294947584L)), composer, 6)
                        // second is cast only inside the non-null tier block, so with a null tier
                        // its type is never checked.
                        val screenState = second as SquadScreenState
                        val rewardCardContent = a0.b_2.c(-1960565179, ChallengeCardContent(screenState, 5), composer)
                        P.l1_2.c(rewardCardModifier, null, rewardCardColors, null, null, rewardCardContent, composer, 196614, 26)
                    }
                    composer.p(false)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 32f))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // The button content is the shared MatchScreenSingletons.buttonLabel. first
                    // must be a no-argument function.
                    val buttonContent = MatchScreenSingletons.buttonLabel
                    val onClick = first as () -> Unit
                    P.l1_2.b(onClick, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306416, 508)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, largeGap))
                }
            }
            // Language menu: one item per entry in LanguageManager.languages, each wired to a
            // SyncLanguageAction.
            5 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Each entry is destructured into code and label. The label feeds the item
                    // text and the code feeds the action.
                    for ((code, label) in LanguageManager.languages) {
                        val text = a0.b_2.c(1338310715, LanguageLabel(label, 8), composer)
                        composer.U(369244080)
                        val scope = third as C6.x_2
                        val scopeChanged = composer.h(scope)
                        val context = first as Context
                        // The handler is rebuilt when the scope, context or code check returns
                        // true, or when K() returns the sentinel. or evaluates all three checks
                        // every time.
                        val invalid = scopeChanged or composer.h(context) or composer.f(code)
                        var onClick = composer.K()
                        if (invalid || onClick === S.k_2.a) {
                            val languageState = second as S.X_2<*>
                            // The action takes the scope, the language state from second, the
                            // context, the code and the constant 4.
                            val action = SyncLanguageAction(scope, languageState, context, code, 4)
                            composer.e0(action)
                            onClick = action
                        }
                        composer.p(false)
                        P.n_2.b(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                    }
                }
            }
            else -> {
                // Default branch for any other kind: a pager over PagedContent, with a dot row and
                // a page counter below it.
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // Inverted form of the shared skip test. The body runs unless the 0x11 mask equals
                // 16 and composer.B() is true; in that case only composer.O() runs.
                if ((changed and 0x11) != 16 || !composer.B()) {
                    composer.U(348056567)
                    val content = third as PagedContent
                    val invalid = composer.h(content)
                    var pageCount = composer.K()
                    if (invalid || pageCount === S.k_2.a) {
                        // The page-count function is a ClickActionRunnable over the content and 4.
                        // It is rebuilt when composer.h(content) returns true or on the sentinel,
                        // then cast to () -> Int and given to D.N.b, which returns pagerState.
                        pageCount = ClickActionRunnable(content, 4)
                        composer.e0(pageCount)
                    }
                    composer.p(false)
                    val pagerState = D.N.b(pageCount as () -> Int, composer)
                    val modifierCompanion = e0.n_2.a
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e0.a_2.c(composer, modifierCompanion)
                    val factory = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = D0.j.f
                    S.d_2.V(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = D0.j.e
                    S.d_2.V(composer, columnLocals, setLocals)
                    val setCompositeHash = D0.j.g
                    if (composer.O || composer.K() != columnHash) {
                        m.d0_2.s(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, columnModifier, setModifier)
                    val pagerModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val handler = second as PageHandler
                    val selectionState = first as S.b0_2
                    // The page content closes over the content, the selection state from first and
                    // the handler from second.
                    val pageContent = a0.b_2.c(-1389911680, PageContentLambda(content, selectionState, handler, 2), composer)
                    U6.l_2.c(pagerState, pagerModifier, null, null, 0.0f, null, null, false, null, null, pageContent, composer, 48)
                    val activeDotSize = 8f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, activeDotSize))
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val indicatorPolicy = z.T_2.a(z.k_2.e, e0.b_2.A, composer, 6)
                    val indicatorHash = composer.P
                    val indicatorLocals = composer.m()
                    val indicatorNodeModifier = e0.a_2.c(composer, indicatorModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, indicatorPolicy, setMeasurePolicy)
                    S.d_2.V(composer, indicatorLocals, setLocals)
                    if (composer.O || composer.K() != indicatorHash) {
                        m.d0_2.s(indicatorHash, composer, indicatorHash, setCompositeHash)
                    }
                    S.d_2.V(composer, indicatorNodeModifier, setModifier)
                    composer.U(784792167)
                    // The dot count is read from content.pages directly, not from the page-count
                    // function given to D.N.b.
                    val pages = content.pages
                    val size = pages.size
                    // One dot per page, the current one larger and highlighted
                    for (index in 0 until size) {
                        // A dot is current when pagerState.j() equals its index. The current dot
                        // is 8f and the others 6f. Each dot is padded with 3f through a_2.p, then
                        // passed through U6.l_2.q with G.e_2.a.
                        val current = pagerState.j() == index
                        val dotModifier = U6.l_2.q(
                            androidx.compose.foundation.layout.c_2.k(
                                androidx.compose.foundation.layout.a_2.p(modifierCompanion, 3f, 0.0f, 2),
                                if (current) activeDotSize else 6f
                            ),
                            G.e_2.a
                        )
                        val dotColor: Long
                        // The current dot uses colors.a; the others use l0.w_2.c(0.3f, colors.s).
                        // Each path wraps its own U value with a p(false).
                        if (current) {
                            composer.U(-453486135)
                            dotColor = (composer.k(P.T_2.a) as P.Q_2).a
                            composer.p(false)
                        } else {
                            composer.U(-453483180)
                            dotColor = l0.w_2.c(0.3f, (composer.k(P.T_2.a) as P.Q_2).s)
                            composer.p(false)
                        }
                        z.p_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, l0.N.a), composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4f))
                    // One-based counter: j() of 0 with 4 pages gives 1 / 4.
                    val pageText = "${pagerState.j() + 1} / ${pages.size}"
                    val pageStyle = (composer.k(P.u3_2.a) as P.t3_2).o
                    val pageColor = (composer.k(P.T_2.a) as P.Q_2).s
                    val pageTextModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val centerAlign = X0.i_2(3)
                    P.l3_2.b(pageText, pageTextModifier, pageColor, 0L, null, 0L, centerAlign, 0L, 0, false, 0, 0, pageStyle, composer, 48, 0, 65016)
                    // This call follows the column sequence begun after pagerState was obtained.
                    // The indicator row was already followed by its own p(true) above.
                    composer.p(true)
                } else {
                    composer.O()
                }
            }
        }
    }
}
