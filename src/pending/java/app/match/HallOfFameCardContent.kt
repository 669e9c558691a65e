// LayoutWeightElement is internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.match

import androidx.compose.foundation.layout.LayoutWeightElement
import com.seltevan.data.db.HallOfFameEntity
import app.flags.TournamentLogos

/**
 * Card content for a hall of fame entry: the [rank], the team details, the first players,
 * the stars out of five, the score and a mark for champions, drawn in [textColor].
 */
class HallOfFameCardContent(
    val rank: Int,
    val textColor: Long,
    val entity: HallOfFameEntity,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Reads the composer from the second argument and an int from the third; the whole card is
     * emitted unless that int masked with 0x11 equals 16 and composer.B() is true, in which case
     * composer.O() is the only call.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as S.o_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) != 16 || !composer.B()) {
            val modifier = e0.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.n(modifier, 12f)
            val centerVertically = e0.b_2.B
            val horizontalStart = z.k_2.a
            // The outer row starts here, and each nested node below repeats the same steps in this
            // order: the policy, composer.P and composer.m() are read, composer.Y() runs, then
            // composer.l(factory) if composer.O is true or composer.h0() if not, then the policy,
            // locals, key hash and modifier are handed over.
            val rowPolicy = z.T_2.a(horizontalStart, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = e0.a_2.c(composer, padded)
            val factory = D0.j.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = D0.j.f
            S.d_2.V(composer, rowPolicy, setMeasurePolicy)
            val setLocals = D0.j.e
            S.d_2.V(composer, rowLocals, setLocals)
            val setKeyHash = D0.j.g
            // The key hash is written only when composer.O is true or composer.K() differs from
            // the hash read before composer.Y(); every nested node in this file uses the same
            // test.
            if (composer.O || composer.K() != rowKeyHash) {
                m.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = D0.j.d
            S.d_2.V(composer, rowModifier, setModifier)
            val typography = P.u3_2.a
            val rankStyle = (composer.k(typography) as P.t3_2).g
            // The rank gets a leading hash sign, so rank 3 is shown as "#3" in textColor.
            P.l3_2.b(
                "#$rank", androidx.compose.foundation.layout.c_2.o(modifier, 40f), textColor, 0L, R0.t_2.A, 0L,
                null, 0L, 0, false, 0, 0, rankStyle, composer, 196656, 0, 65496
            )
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = m.d0_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The weight is the constant 1 with fill set to true, so the details column takes the
            // room the rank text and the end column leave.
            val weighted = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val verticalTop = z.k_2.c
            val detailsPolicy = z.s_2.a(verticalTop, e0.b_2.D, composer, 0)
            val detailsKeyHash = composer.P
            val detailsLocals = composer.m()
            val detailsModifier = e0.a_2.c(composer, weighted)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, detailsPolicy, setMeasurePolicy)
            S.d_2.V(composer, detailsLocals, setLocals)
            if (composer.O || composer.K() != detailsKeyHash) {
                m.d0_2.s(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            S.d_2.V(composer, detailsModifier, setModifier)
            val nameStyle = (composer.k(typography) as P.t3_2).i
            P.l3_2.b(entity.teamName, null, 0L, 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502)
            // Example: formation 4-4-2, tournament Cup and difficulty Hard read "4-4-2 • Cup •
            // Hard".
            val subtitle = "${entity.formation} \u2022 ${entity.tournament} \u2022 ${entity.difficulty}"
            val bodyStyle = (composer.k(typography) as P.t3_2).l
            val colors = P.T_2.a
            P.l3_2.b(subtitle, null, (composer.k(colors) as P.Q_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
            // First three players of the comma separated list.
            val players = entity.playerNames.split(",").take(3).joinToString(", ")
            composer.U(1292580839)
            // With playerNames "Ann,Bo,Cy,Di" the caption reads "Ann, Bo, Cy..."; the ellipsis is
            // added whatever the count, and spaces after commas are kept. An empty playerNames
            // splits into one empty string, so the join is empty and the caption is skipped.
            if (players.length > 0) {
                val captionStyle = (composer.k(typography) as P.t3_2).o
                P.l3_2.b(players + "...", null, (composer.k(colors) as P.Q_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            // The composer.p(false) above closes the caption block keyed 1292580839, and this call
            // pairs with the composer.Y() of the details column.
            composer.p(true)
            // The end column holds the star row, then the score and the champion mark.
            val endPolicy = z.s_2.a(verticalTop, e0.b_2.F, composer, 48)
            val endKeyHash = composer.P
            val endLocals = composer.m()
            val endModifier = e0.a_2.c(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, endPolicy, setMeasurePolicy)
            S.d_2.V(composer, endLocals, setLocals)
            if (composer.O || composer.K() != endKeyHash) {
                m.d0_2.s(endKeyHash, composer, endKeyHash, setKeyHash)
            }
            S.d_2.V(composer, endModifier, setModifier)
            val starsPolicy = z.T_2.a(horizontalStart, e0.b_2.A, composer, 0)
            val starsKeyHash = composer.P
            val starsLocals = composer.m()
            val starsModifier = e0.a_2.c(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, starsPolicy, setMeasurePolicy)
            S.d_2.V(composer, starsLocals, setLocals)
            if (composer.O || composer.K() != starsKeyHash) {
                m.d0_2.s(starsKeyHash, composer, starsKeyHash, setKeyHash)
            }
            S.d_2.V(composer, starsModifier, setModifier)
            composer.U(1403184056)
            val logos = TournamentLogos.defaultInstance
            var filled = 0
            // Draws entity.stars filled logos in textColor; with stars 3 this loop runs three
            // times and the next loop draws 5 - 3 = 2 empty ones.
            while (filled < entity.stars) {
                logos.drawAnimatedLogo(14f, true, 0.0f, textColor, 0L, composer, 196662, 20)
                filled++
            }
            composer.p(false)
            composer.U(1403188099)
            // Remaining stars out of five are drawn empty.
            val emptyStars = 5 - entity.stars
            // With stars above five the range runs to a negative bound and is empty, so only
            // filled logos appear; with stars 0 all five are empty.
            for (index in 0 until emptyStars) {
                logos.drawAnimatedLogo(14f, false, 0.0f, 0L, 0L, composer, 196662, 28)
            }
            composer.p(false)
            composer.p(true)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
            // Example: 12 scored and 5 conceded give "12-5", with no spaces.
            val score = "${entity.totalScored}-${entity.totalConceded}"
            val scoreStyle = (composer.k(P.u3_2.a) as P.t3_2).i
            P.l3_2.b(score, null, 0L, 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, scoreStyle, composer, 196608, 0, 65502)
            composer.U(1292605129)
            // The mark is drawn at 16f in textColor only when champion is true; the block keyed
            // 1292605129 opened just above is still open here.
            if (entity.champion) {
                logos.drawSelectedLogo(16f, textColor, composer, 390, 0)
            }
            // No composer.p call follows for the block keyed 1292605129, the end column or the
            // outer row; this call takes false, true, true, the same values composer.p gets for
            // such blocks elsewhere.
            U1.a_2.n(composer, false, true, true)
        } else {
            composer.O()
        }
        return Unit
    }
}
