/*
 * Renders one of several composable card bodies, picked by kind, from a single data value that
 * each branch casts to the type it needs. An instance is called like a three-argument function.
 * The second argument must be the composer and the third an Int-like change mask, while the first
 * is ignored. Branches 2 to 4 and the default branch share one pattern: a skip test on the mask,
 * then for each layout node a fixed sequence of composer calls that sets up the node before its
 * children are emitted, with each setup matched by a later p(true). Nothing is kept between calls
 * except the two constructor fields.
 */
package app.flags

import P.Q_2
import P.l3_2
import P.t3_2
import P.u3_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.betting.SeasonSummary
import app.catalogue.RunSummary
import app.net.LeaderboardEntry
import app.squad.SeasonUiState
import ui.dailychallenge.ChallengeScreens
import app.ui2.ComposeHelpers
import l0.N
import m.d0_2
import z.T_2

// Composable content of several cards and animated sections, chosen by [kind].
class CardContent(@JvmField val data: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Always returns Unit. The casts of the composer and the mask throw ClassCastException if the
     * caller passes other types, and each branch's cast of data fails the same way when kind and
     * data disagree. Any kind outside 0 to 4, negatives included, falls to the coins branch.
     */
    override fun invoke(parameter1: Any?, parameter2: Any?, parameter3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = parameter2 as S.o_2
                val span = data as LabeledSpan
                // Passes the span's label, left, right and weight through unchanged, with 0 as the
                // last argument.
                ComposeHelpers.statBar(span.label, span.left, span.right, span.weight, composer, 0)
            }
            1 -> {
                // Here data itself is the content: it is invoked with the composer and the
                // constant 6, and this branch makes no mask test.
                val composer = parameter2 as S.o_2
                (data as a0.a_2).invoke(composer, 6)
            }
            2 -> {
                // Run summary card: formation, details and result
                val composer = parameter2 as S.o_2
                // The mask is ANDed with 0x11 and compared to 16, so only bit 0x10 set with bit
                // 0x01 clear can reach the skip path, and then only if B() also returns true. For
                // example, 0x10 gives 16 and may skip, while 0x11 gives 17 and always draws.
                val changed = (parameter3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 12f), 1.0f)
                    val rowPolicy = T_2.a(z.k_2.g, e0.b_2.B, composer, 54)
                    // P and m() are read and the modifier is materialized before Y(). These
                    // captured values are what the three V calls and the hash check below write
                    // for this node.
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = e0.a_2.c(composer, rowModifier)
                    val constructor = D0.j.b
                    composer.Y()
                    // When O is true the node is built from the constructor; otherwise h0() is
                    // called instead, and either way the setters below run.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = D0.j.f
                    S.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = D0.j.e
                    S.d_2.V(composer, rowLocals, setLocals)
                    val setKeyHash = D0.j.g
                    // The key hash setter runs only when O is true or K() differs from the P value
                    // captured above, so an unchanged hash is not written again.
                    if (composer.O || composer.K() != rowKeyHash) {
                        d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, rowMaterialized, setModifier)

                    // The column is nested in the row and reuses the row's constructor and
                    // setters. Its matching p(true) comes after the status label, so the wins text
                    // lands in the row beside the column.
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e0.a_2.c(composer, modifierCompanion)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, columnPolicy, setMeasurePolicy)
                    S.d_2.V(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnKeyHash) {
                        d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, columnMaterialized, setModifier)

                    val run = data as RunSummary
                    val fontWeight = R0.t_2.z
                    l3_2.b(run.formation, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                    // A blank tournament becomes null. Otherwise underscores become spaces, the
                    // text is lowercased and only its first character uppercased, so "CUP_FINAL"
                    // becomes "Cup final".
                    val tournament = run.tournament.ifBlank { null }?.replace("_", " ")?.lowercase()?.replaceFirstChar { it.uppercase() }
                    val difficulty = run.difficulty
                    // Blank parts are dropped before joining. Tournament "Cup final" with
                    // difficulty "Hard" gives "Cup final • Hard", a lone difficulty gives just
                    // "Hard", and two blanks give an empty string.
                    val sub = listOfNotNull(tournament, difficulty.ifBlank { null }).joinToString(" • ")
                    composer.U(2022684045)
                    // An empty sub emits no subtitle text, but the U call above and the p(false)
                    // below still run on both paths.
                    if (sub.isNotEmpty()) {
                        val subStyle = (composer.k(u3_2.a) as t3_2).o
                        l3_2.b(sub, null, (composer.k(P.T_2.a) as Q_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // statusRes starts as the champion string and changes only on the eliminated
                    // path. The dream seven path never reads it and builds its own starred label.
                    var statusRes = R.string.champion
                    val dreamSeven = run.dreamSevenNil
                    val label: String
                    // dreamSevenNil takes precedence over champion, so a run with both set shows
                    // the starred champion label. Only runs with neither flag show eliminated.
                    if (dreamSeven) {
                        composer.U(2022690231)
                        label = v0.c_2.L(R.string.champion, composer) + " ★"
                    } else {
                        if (run.champion) {
                            composer.U(2022692400)
                        } else {
                            composer.U(2022693778)
                            statusRes = R.string.eliminated
                        }
                        label = v0.c_2.L(statusRes, composer)
                    }
                    composer.p(false)
                    val typographyLocal = u3_2.a
                    l3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as t3_2).l, composer, 0, 0, 65534)
                    composer.p(true)

                    // A dream seven run shows a fixed "7W ★" whatever stagesWon holds; otherwise
                    // stagesWon 5 yields "5W".
                    val wins = if (dreamSeven) "7W ★" else "${run.stagesWon}W"
                    val winsStyle = (composer.k(typographyLocal) as t3_2).g
                    val winsColor: Long
                    // The wins color comes from the Q_2 field a for dream seven runs and from q
                    // otherwise, each read between its own keyed U call and the shared p(false).
                    if (dreamSeven) {
                        composer.U(566339955)
                        winsColor = (composer.k(P.T_2.a) as Q_2).a
                    } else {
                        composer.U(566341205)
                        winsColor = (composer.k(P.T_2.a) as Q_2).q
                    }
                    composer.p(false)
                    l3_2.b(wins, null, winsColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, winsStyle, composer, 196608, 0, 65498)
                    // This p(true) pairs with the row setup at the start of the branch.
                    composer.p(true)
                }
            }
            3 -> {
                // Leaderboard row: rank, date and score
                val composer = parameter2 as S.o_2
                val changed = (parameter3 as Number).toInt()
                // Same mask and B() test as the run summary card.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 12f), 1.0f)
                    val rowPolicy = T_2.a(z.k_2.a, e0.b_2.B, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = e0.a_2.c(composer, rowModifier)
                    val constructor = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = D0.j.f
                    S.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = D0.j.e
                    S.d_2.V(composer, rowLocals, setLocals)
                    val setKeyHash = D0.j.g
                    if (composer.O || composer.K() != rowKeyHash) {
                        d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, rowMaterialized, setModifier)

                    val entry = data as LeaderboardEntry
                    // Rank 3 renders as "#3", and the text is given a c_2.o modifier with 40f.
                    val rankText = "#${entry.rank}"
                    val rankModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 40f)
                    val fontWeight = R0.t_2.z
                    // Only ranks 1 and 2 get their own colors, from fields a and f. Every other
                    // rank, including 0 or negative values, uses q.
                    val rankColor: Long = when (entry.rank) {
                        1 -> {
                            composer.U(1133408491)
                            val color = (composer.k(P.T_2.a) as Q_2).a
                            composer.p(false)
                            color
                        }
                        2 -> {
                            composer.U(1133410893)
                            val color = (composer.k(P.T_2.a) as Q_2).f
                            composer.p(false)
                            color
                        }
                        else -> {
                            composer.U(1133413453)
                            val color = (composer.k(P.T_2.a) as Q_2).q
                            composer.p(false)
                            color
                        }
                    }
                    l3_2.b(rankText, rankModifier, rankColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131032)

                    // Inlined weight(1f, fill = true)
                    val weight = 1.0f
                    // A weight of 0 or below would fail with IllegalArgumentException. With the
                    // constant 1.0f this always passes, and the clamp to Float.MAX_VALUE leaves
                    // the weight at 1.0.
                    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                    // The column's modifier is this weight element with fill set to true, not the
                    // plain companion used by the run card's column.
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e0.a_2.c(composer, weightElement)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, columnPolicy, setMeasurePolicy)
                    S.d_2.V(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnKeyHash) {
                        d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, columnMaterialized, setModifier)
                    val typographyLocal = u3_2.a
                    val nameStyle = (composer.k(typographyLocal) as t3_2).l
                    l3_2.b(entry.date, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65534)
                    // This pairs with the weighted column's setup, so the score text after it is
                    // emitted into the row beside the date column.
                    composer.p(true)
                    // Score 1200 renders as "1200 pts", using the same fontWeight as the rank.
                    l3_2.b("${entry.score} pts", null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0,
                        0, (composer.k(typographyLocal) as t3_2).h, composer, 196608, 0, 65502)
                    // Pairs with the row setup at the start of this branch.
                    composer.p(true)
                }
            }
            4 -> {
                // Season summary: goals and man of the match
                val composer = parameter2 as S.o_2
                val changed = (parameter3 as Number).toInt()
                // Same mask and B() test as the run summary card.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // A single column with 16f applied through a_2.n; unlike the other layout
                    // branches, no row wraps it here.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(e0.n_2.a, 16f)
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e0.a_2.c(composer, columnModifier)
                    val constructor = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, columnPolicy, D0.j.f)
                    S.d_2.V(composer, columnLocals, D0.j.e)
                    val setKeyHash = D0.j.g
                    if (composer.O || composer.K() != columnKeyHash) {
                        d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, columnMaterialized, D0.j.d)
                    val goalsLabel = v0.c_2.L(R.string.goals_scored, composer)
                    val summary = data as SeasonSummary
                    // Goals scored and conceded are always shown as the plain toString of the
                    // totals, so 14 and 9 become "14" and "9".
                    ChallengeScreens.LabeledValue(goalsLabel, summary.totalGoalsScored.toString(), composer, 0)
                    ChallengeScreens.LabeledValue(v0.c_2.L(R.string.goals_conceded, composer), summary.totalGoalsConceded.toString(), composer, 0)
                    composer.U(-64967599)
                    val motm = summary.motm
                    // The man of the match line appears only for a non-empty motm. The surrounding
                    // U call and p(false) run either way, and the p(true) after them pairs with
                    // the column setup.
                    if (motm.length > 0) {
                        ChallengeScreens.LabeledValue(v0.c_2.L(R.string.season_motm, composer), motm, composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                // Coins earned this season
                val composer = parameter2 as S.o_2
                val changed = (parameter3 as Number).toInt()
                // Same mask and B() test as the run summary card.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 16f), 1.0f)
                    val rowPolicy = T_2.a(z.k_2.e, e0.b_2.B, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = e0.a_2.c(composer, rowModifier)
                    val constructor = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rowPolicy, D0.j.f)
                    S.d_2.V(composer, rowLocals, D0.j.e)
                    val setKeyHash = D0.j.g
                    if (composer.O || composer.K() != rowKeyHash) {
                        d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    S.d_2.V(composer, rowMaterialized, D0.j.d)
                    // The logo is drawn with size argument 28f and color argument 0L, before a
                    // c_2.o 8f element and the coins text in the same row.
                    TournamentLogos.drawTintedLogo(28f, 0L, composer, 390)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8f))
                    // A totalCoins of 250 shows as "+250". The plus sign is added for any value,
                    // so 0 gives "+0" and a negative total such as -5 gives "+-5".
                    val coinsText = "+${(data as SeasonUiState).totalCoins}"
                    val typographyLocal = u3_2.a
                    val coinsStyle = (composer.k(typographyLocal) as t3_2).e
                    val fontWeight = R0.t_2.z
                    l3_2.b(coinsText, null, N.d(4294947584L), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, coinsStyle, composer, 196992, 0,
                        65498)
                    // Pairs with the row setup, so the caption below is emitted outside the row,
                    // into whatever layout invoked this lambda.
                    composer.p(true)
                    // The caption's modifier starts from c_2.d with 1.0f on the companion, then
                    // a_2.r with 12f in its fourth slot and 7. Its color is field s, the same one
                    // the run card uses for its subtitle.
                    val caption = v0.c_2.L(R.string.coins_earned_this_season, composer)
                    val captionStyle = (composer.k(typographyLocal) as t3_2).k
                    l3_2.b(caption,
                        androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), 0.0f, 0.0f, 0.0f, 12f, 7), (composer.k(P.T_2.a) as Q_2).s, 0L, null, 0L, X0.i_2(3),
                        0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65016)
                }
            }
        }
        // Every branch, including the skip paths, ends here with Unit.
        return Unit
    }
}
