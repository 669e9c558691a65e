// LayoutWeightElement is internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.match

import androidx.compose.foundation.layout.LayoutWeightElement
import com.seltevan.R
import com.seltevan.data.db.RunEntity
import model.MatchInfo
import app.game3.Perk
import stats.StatsData
import stats.StatsItem
import viewmodel.RunUiState
import viewmodel.RunViewModel
import widgets.StatsSections

/**
 * Composable content with several variants selected by [kind]:
 *   0 — button label chosen by comparing two int states
 *   1 — card with the run summary, an action button and, with [Perk.SCOUT_4], extra details
 *   2 — card for a perfect run
 *   3 — animated section with the match entries
 *   else — animated stats section
 *
 * [target] and [extra] hold the values each variant reads.
 */
class ResultCardContent(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts target, extra and the arguments according to kind, so a mismatched pair, such as kind
     * 1 with a target that is not a RunViewModel, ends in a ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as S.o_2
                val changed = (o2 as Number).toInt()
                // As in every composer branch here that checks it, when the third argument masked
                // with 0x11 equals 16 and composer.B() is true, only composer.O() runs.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The string is picked by comparing h() of both states: target 2 against extra
                    // 2 gives match_clean_sheet, while target 1 against extra 2 gives
                    // match_goals_conceded_plural.
                    P.l3_2.b(
                        v0.c_2.L(
                            if ((target as S.b0_2).h() >= (extra as S.b0_2).h())
                                R.string.match_clean_sheet
                            else
                                R.string.match_goals_conceded_plural,
                            composer,
                        ),
                        null,
                        0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070,
                    )
                }
            }

            // Builds a padded column whose first row holds the title and the action button;
            // composer.p(true) closes that row before the optional scout line, and the last
            // composer.p(true) closes the column.
            1 -> {
                val composer = o1 as S.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = e0.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.n(modifier, 12f)
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e0.a_2.c(composer, padded)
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
                    val setKeyHash = D0.j.g
                    // The key hash is written only when composer.O is true or composer.K() differs
                    // from the hash read before composer.Y(); every nested node in this class uses
                    // the same test.
                    if (composer.O || composer.K() != columnKeyHash) {
                        m.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, columnModifier, setModifier)
                    val rowPolicy = z.T_2.a(z.k_2.a, e0.b_2.B, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e0.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    S.d_2.V(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowKeyHash) {
                        m.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, rowModifier, setModifier)
                    val uiState = extra as S.X_2
                    // summary must be non-null here, or the !! throws a NullPointerException.
                    val summary = (uiState.value as RunUiState).summary!!
                    // The resource id is formatted with summary.title as its single argument.
                    val title = v0.c_2.M(2131689652, arrayOf<Any?>(summary.title), composer)
                    val typography = P.u3_2.a
                    val titleStyle = (composer.k(typography) as P.t3_2).l
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = m.d0_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The weight is the constant 1 with fill set to true, so the title takes the
                    // row width that the button leaves.
                    P.l3_2.b(
                        title,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532
                    )
                    composer.U(-128959770)
                    val viewModel = target as RunViewModel
                    val viewModelChanged = composer.h(viewModel)
                    var onClick = composer.K()
                    val empty = S.k_2.a
                    // A new ViewModelAction(viewModel, 2) is built and handed to composer.e0 only
                    // when composer.h(viewModel) is true or composer.K() returns S.k_2.a;
                    // otherwise the value from composer.K() is reused as the click handler.
                    if (viewModelChanged || onClick === empty) {
                        onClick = ViewModelAction(viewModel, 2)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    // The button body is RunCardLambdas.actionButtonContent, and the stored
                    // handler must be a () -> Unit or the cast fails.
                    P.l1_2.j(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        RunCardLambdas.actionButtonContent,
                        composer,
                        805306368,
                        510
                    )
                    composer.p(true)
                    composer.U(1524283882)
                    // The detail line appears only when the view model's perks contain
                    // Perk.SCOUT_4; it reads summary from uiState again, so the same non-null rule
                    // applies.
                    if (viewModel.perks.contains(Perk.SCOUT_4)) {
                        val scoutSummary = (uiState.value as RunUiState).summary!!
                        val detail = v0.c_2.M(2131689636, arrayOf<Any?>(scoutSummary.detail), composer)
                        composer.U(1524292432)
                        val items = scoutSummary.items
                        val suffix: String
                        // Example: items [a, b] give a suffix of " · " followed by both items
                        // passed through TextTransform(15) and joined with ", "; with no items the
                        // suffix is empty and the line shows the detail alone.
                        if (!(items as Collection<*>).isEmpty()) {
                            composer.U(1524294563)
                            var transform = composer.K()
                            // The transform uses no input from this call, so it is built only when
                            // composer.K() returns S.k_2.a and is reused after that.
                            if (transform === empty) {
                                transform = TextTransform(15)
                                composer.e0(transform)
                            }
                            composer.p(false)
                            suffix = " \u00b7 " + (items as Iterable<*>).joinToString(
                                transform = transform as (Any?) -> CharSequence
                            )
                        } else {
                            suffix = ""
                        }
                        // Closes the block keyed 1524292432 whether items was empty or not.
                        composer.p(false)
                        val hintStyle = (composer.k(typography) as P.t3_2).o
                        P.l3_2.b(
                            detail + suffix, null, (composer.k(P.T_2.a) as P.Q_2).a, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, hintStyle, composer, 0, 0, 65530
                        )
                    }
                    // This call closes the block keyed 1524283882 whether or not the scout line
                    // was emitted, and the composer.p(true) after it closes the outer column.
                    composer.p(false)
                    composer.p(true)
                }
            }

            // Emits a padded column: a full-width row holds an inner row with the "Perfect " text
            // and an icon, followed by the extra label, and the run label and detail come below in
            // the column.
            2 -> {
                val composer = o1 as S.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = e0.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.n(modifier, 12f)
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e0.a_2.c(composer, padded)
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
                    val setKeyHash = D0.j.g
                    if (composer.O || composer.K() != columnKeyHash) {
                        m.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, columnModifier, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val rowPolicy = z.T_2.a(z.k_2.g, e0.b_2.A, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e0.a_2.c(composer, fullWidth)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    S.d_2.V(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowKeyHash) {
                        m.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, rowModifier, setModifier)
                    val innerPolicy = z.T_2.a(z.k_2.a, e0.b_2.B, composer, 48)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.m()
                    val innerModifier = e0.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, innerPolicy, setMeasurePolicy)
                    S.d_2.V(composer, innerLocals, setLocals)
                    if (composer.O || composer.K() != innerKeyHash) {
                        m.d0_2.s(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, innerModifier, setModifier)
                    val typography = P.u3_2.a
                    val headlineStyle = (composer.k(typography) as P.t3_2).h
                    val bold = R0.t_2.z
                    val colors = P.T_2.a
                    P.l3_2.b(
                        "Perfect ", null, (composer.k(colors) as P.Q_2).a, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                        headlineStyle, composer, 196614, 0, 65498
                    )
                    P.C0_2.a(
                        u6.a_2.y(2131165349, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 16f),
                        (composer.k(colors) as P.Q_2).a, composer, 432, 0
                    )
                    // Closes the inner row, so the label that follows sits beside it inside the
                    // full-width row.
                    composer.p(true)
                    // extra must be a non-null String here; a null extra throws a
                    // NullPointerException.
                    val label = (extra as String?)!!
                    P.l3_2.b(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as P.t3_2).l, composer, 0, 0, 65534
                    )
                    // Closes the full-width row; what follows belongs to the column.
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
                    val run = target as RunEntity
                    // Example: label Cup and detail Hard read "Cup • Hard".
                    P.l3_2.b(
                        "${run.label} \u2022 ${run.detail}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as P.t3_2).l, composer, 0, 0, 65534
                    )
                    composer.p(true)
                }
            }

            // This branch does not check the third argument and always calls u6.a_2.c with the
            // match key and the entries.
            3 -> {
                val composer = o1 as S.o_2
                val match = target as MatchInfo
                // The state's value may be null; entries then falls back to an empty list, so
                // u6.a_2.c still runs with no entries.
                val stats = (extra as S.X_2).value as StatsData?
                val entries = stats?.entries ?: emptyList()
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(e0.n_2.a, 1.0f),
                        300f
                    ),
                    0.0f, 4f, 1
                )
                u6.a_2.c(match.key, 0, null, null, null, entries, modifier, composer, 1572864, 30)
            }

            else -> {
                // Other kinds need target to be a StatsItem and extra to be a SectionInfo; the
                // heading comes from a string resource and the text from the SectionInfo.
                val composer = o1 as S.o_2
                val heading = v0.c_2.L(2131689927, composer)
                val text = (extra as SectionInfo).text
                StatsSections.statsSection(target as StatsItem, heading, text, composer, 0)
            }
        }
        return Unit
    }
}
