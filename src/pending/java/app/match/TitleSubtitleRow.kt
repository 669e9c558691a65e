/*
 * Emits one leaderboard row as a Compose lambda that takes a composer and an int of changed flags.
 * An outer row holds a weighted column followed by a score text. The column shows the upper-cased
 * title and, only when the entry has a label, a line with LabelIcon, the label text and a row of
 * star icons. Every nested container goes through the same composer calls: it builds a policy,
 * hash, locals and modifier, creates or reuses a node, then applies each of those values. The
 * score text takes its colour from isWin and isDraw, and its modifier from alpha.
 */
package app.match

import androidx.compose.foundation.layout.LayoutWeightElement
import app.net.LeaderboardEntry
import app.ui.LabelIcon
import java.util.Locale

/**
 * Row with an upper-cased title, an optional label with a star rating, and a score line
 * whose colour depends on [isWin] and [isDraw].
 */
class TitleSubtitleRow(
    val alpha: t.d_2,
    val isWin: Boolean,
    val isDraw: Boolean,
    val title: String,
    val entry: LeaderboardEntry,
    val leftScore: S.b0_2,
    val rightScore: S.b0_2,
) : (Any?, Any?) -> Any? {
    /**
     * The low two bits of changedArg are tested. When they equal 2 and composer.B() returns true,
     * only composer.O() runs and no row content is emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S.o_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = e0.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 12, 7)
            val centerVertically = e0.b_2.B
            val arrangement = z.k_2.a
            // Each container below repeats this order: policy, composer.P, composer.m() and
            // modifier, then Y(), then l(nodeFactory) when composer.O is true or h0() otherwise.
            // After that come the policy, the locals, the hash (written only when composer.O is
            // true or K() differs) and the modifier.
            val rowPolicy = z.T_2.a(arrangement, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = e0.a_2.c(composer, paddedModifier)
            val nodeFactory = D0.j.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setPolicy = D0.j.f
            S.d_2.V(composer, rowPolicy, setPolicy)
            val setLocals = D0.j.e
            S.d_2.V(composer, rowLocals, setLocals)
            val setHash = D0.j.g
            if (composer.O || composer.K() != rowHash) {
                m.d0_2.s(rowHash, composer, rowHash, setHash)
            }
            val setModifier = D0.j.d
            S.d_2.V(composer, rowModifier, setModifier)

            val weight = 1.0f
            if (!(weight > 0.0)) {
                val message = m.d0_2.k("invalid weight ", weight, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The Compose weight of 1 with fill true gives the title column the row's leftover
            // width, so the score text after it keeps its natural width.
            val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = e0.a_2.c(composer, weightElement)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, columnPolicy, setPolicy)
            S.d_2.V(composer, columnLocals, setLocals)
            if (composer.O || composer.K() != columnHash) {
                m.d0_2.s(columnHash, composer, columnHash, setHash)
            }
            S.d_2.V(composer, columnModifier, setModifier)

            // Locale.ROOT keeps upper-casing independent of the device locale; under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital.
            val upperCase = title.uppercase(Locale.ROOT)
            val typographyLocal = P.u3_2.a
            val titleStyle = (composer.k(typographyLocal) as P.t3_2).o
            val titleWeight = R0.t_2.z
            P.l3_2.b(
                upperCase,
                null,
                (composer.k(P.T_2.a) as P.Q_2).s,
                0L,
                titleWeight,
                p2.q_2.a0(0.5),
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                12779520,
                0,
                65370
            )
            // The label block sits between composer.U(...) and composer.p(false), so both calls
            // run whether or not a label is shown. An empty label skips the icon, the text and the
            // stars.
            composer.U(2011161048)
            if (entry.label.length > 0) {
                val labelPolicy = z.T_2.a(z.k_2.i(4), centerVertically, composer, 54)
                val labelHash = composer.P
                val labelLocals = composer.m()
                val labelModifier = e0.a_2.c(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, labelPolicy, setPolicy)
                S.d_2.V(composer, labelLocals, setLocals)
                if (composer.O || composer.K() != labelHash) {
                    m.d0_2.s(labelHash, composer, labelHash, setHash)
                }
                S.d_2.V(composer, labelModifier, setModifier)
                LabelIcon.draw(entry.label, 14, composer, 432)
                val labelStyle = (composer.k(typographyLocal) as P.t3_2).k
                P.l3_2.b(
                    entry.label,
                    null,
                    0L,
                    0L,
                    titleWeight,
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
                    65502
                )
                // Rating mapped onto 1..5 stars
                val stars = p2.q_2.y(((entry.rating - 0.4) / 0.15).toInt(), 1, 5)
                // A rating of 2.0 gives about 10.67, which truncates to 10 and is capped at 5. A
                // rating of 0.5 gives about 0.67, which truncates to 0 and is raised to 1. The
                // stars row reuses the outer row's arrangement.
                val starsPolicy = z.T_2.a(arrangement, e0.b_2.A, composer, 0)
                val starsHash = composer.P
                val starsLocals = composer.m()
                val starsModifier = e0.a_2.c(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, starsPolicy, setPolicy)
                S.d_2.V(composer, starsLocals, setLocals)
                if (composer.O || composer.K() != starsHash) {
                    m.d0_2.s(starsHash, composer, starsHash, setHash)
                }
                S.d_2.V(composer, starsModifier, setModifier)
                composer.U(254471274)
                // One icon is emitted per star, so the clamped count alone decides how many
                // appear.
                for (index in 0 until stars) {
                    P.C0_2.a(
                        u6.a_2.y(2131165349, composer, 0),
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 9),
                        l0.w_2.c(0.5f, (composer.k(P.T_2.a) as P.Q_2).s),
                        composer,
                        432,
                        0
                    )
                }
                U1.a_2.n(composer, false, true, true)
            }
            composer.p(false)
            composer.p(true)
            val left = leftScore.h()
            val right = rightScore.h()
            // The scores are read during composition, so 3 and 1 give "3 – 1", with an en dash
            // between spaces.
            val score = "$left – $right"
            val scoreStyle = M0.I_2.a(
                (composer.k(P.u3_2.a) as P.t3_2).g,
                0L,
                0L,
                null,
                null,
                p2.q_2.b0(2),
                0L,
                null,
                16777087
            )
            val scoreWeight = R0.t_2.A
            // Only the score text gets the modifier built from alpha.d(); the title and the label
            // pass null.
            val faded = W3.a_2.f0(modifier, (alpha.d() as Number).toFloat())
            // Green for a win, orange for a draw, red otherwise
            val color =
                if (isWin) {
                    // isWin is tested before isDraw, so when both are true the win colour is used.
                    l0.N.d(4283215696L)
                } else if (isDraw) {
                    l0.N.d(4294940672L)
                } else {
                    l0.N.d(4294198070L)
                }
            P.l3_2.b(
                score,
                faded,
                color,
                0L,
                scoreWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                scoreStyle,
                composer,
                196608,
                0,
                65496
            )
            composer.p(true)
        }
        return Unit
    }
}
