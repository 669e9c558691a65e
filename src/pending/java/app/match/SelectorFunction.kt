/*
 * Maps one input to one output, using a branch fixed by variant when the object is built, so one
 * class can serve as many small one-argument lambdas. The branches read ids from entities, negate
 * Ints, format tactic, role and run-report text, pass fixed strings to K0.r_2.e, or combine values
 * built through s.A_2 with r4.a_2.D. Variants 6 and 12 build new instances of this class, which
 * they rely on to negate an Int. Every branch depends only on its input and variant.
 */
package app.match

import app.game.RunReport
import app.game.RunRowItem
import app.model.CatalogItem
import app.model.Choice
import app.game3.Player
import app.model.Role
import app.model.Tactic
import app.online.Peer
import app.screens.OffsetFunction
import com.seltevan.data.db.AlbumEntity
import com.seltevan.data.db.RunEntity

/** Single-argument function whose body is picked by [variant]. */
class SelectorFunction(
    val variant: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts its input to the type it expects, and any other type throws. Variants 0,
     * 1, 8 and 13 and the else branch all negate, so 5 gives -5. Int.MIN_VALUE gives itself back,
     * because its negation overflows.
     */
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                return -(input as Int)
            }

            1 -> {
                return -(input as Int)
            }

            2 -> {
                val albumEntity = input as AlbumEntity
                return albumEntity.id
            }

            3 -> {
                // This is the only branch that casts to a nullable type, so a null input reaches
                // c.b_2.j with "locked_" rather than failing the cast.
                return c.b_2.j(input as Int?, "locked_")
            }

            4 -> {
                val semantics = input as K0.j
                // Variants 4, 19 and 24 follow the same pattern: pass the K0.j input and a fixed
                // string to K0.r_2.e, then return Unit.
                K0.r_2.e(semantics, "Opponent already named this player")
                return Unit
            }

            5 -> {
                val entry = input as Map.Entry<*, *>
                val value = entry.value
                // The value text comes first and the role name follows with no separator, so value
                // 2 with a role named X gives "2X". Variant 11 is identical.
                val name = (entry.key as Role).name
                return value.toString() + name
            }

            6 -> {
                val enter = s.A_2.j(OffsetFunction(29)).a(s.A_2.d(null, 3))
                // The exit side passes a SelectorFunction(8), which negates its Int, while the
                // enter side passes OffsetFunction(29).
                val exit = s.A_2.l(SelectorFunction(8)).a(s.A_2.e(null, 3))
                return r4.a_2.D(enter, exit)
            }

            7 -> {
                val integer = input as Int
                return integer
            }

            8 -> {
                return -(input as Int)
            }

            9 -> {
                val player = input as Player
                return player.id
            }

            10 -> {
                val tactic = input as Tactic
                val name = tactic.name
                val winBonus = tactic.winBonus * 100
                // A winBonus of 0.125 becomes 12.5 and yields "Name (+12.5%)". String.format uses
                // the default locale, so the decimal separator can be a comma. Variant 15 is
                // identical.
                val format = String.format("%.1f", *arrayOf(winBonus))
                return name + " (+" + format + "%)"
            }

            11 -> {
                val entry = input as Map.Entry<*, *>
                val value = entry.value
                val name = (entry.key as Role).name
                return value.toString() + name
            }

            12 -> {
                val enterSpec = t.e_2.r(400, 0, null, 6)
                val enterOffset = OffsetFunction(29)
                s.A_2.a_3
                val slideIn = P.R1_2(enterOffset, 3)
                val enter = s.F_2(s.Q_2(null, s.O_2(slideIn, enterSpec), null, null, null, 61))
                    .a(s.A_2.d(t.e_2.r(300, 0, null, 6), 2))
                val exitSpec = t.e_2.r(300, 0, null, 6)
                // As in variant 6, the exit side uses a negating instance of this class, here
                // variant 13.
                val exitOffset = SelectorFunction(13)
                val slideOut = P.R1_2(exitOffset, 5)
                return r4.a_2.D(
                    enter,
                    s.G_2(s.Q_2(null, s.O_2(slideOut, exitSpec), null, null, null, 61))
                        .a(s.A_2.e(t.e_2.r(200, 0, null, 6), 2))
                )
            }

            13 -> {
                return -(input as Int)
            }

            14 -> {
                val scope = input as n0.d_2
                val center = scope.W()
                val radius = k0.f_2.c(scope.e()) / 2 - scope.y(4)
                n0.d_2.p0(
                    scope,
                    l0.w_2.c(0.3f, l0.N.d(4283215696L)),
                    radius,
                    center,
                    n0.h_2(scope.y(1.5f), 0.0f, 0, 0, 30),
                    104
                )
                n0.d_2.p0(scope, l0.w_2.c(0.5f, l0.N.d(4283215696L)), scope.y(3), center, null, 120)
                n0.d_2.r0(
                    scope,
                    l0.w_2.c(0.2f, l0.N.d(4283215696L)),
                    U6.d_2.g(0.0f, k0.c_2.e(center)),
                    U6.d_2.g(k0.f_2.d(scope.e()), k0.c_2.e(center)),
                    scope.y(1),
                    0,
                    496
                )
                return Unit
            }

            15 -> {
                val tactic = input as Tactic
                val name = tactic.name
                val winBonus = tactic.winBonus * 100
                val format = String.format("%.1f", *arrayOf(winBonus))
                return name + " (+" + format + "%)"
            }

            16 -> {
                val entity = input as RunEntity
                return entity.id
            }

            17 -> {
                // These casts only check the input's type; the result is always Unit.
                input as Player
                return Unit
            }

            18 -> {
                input as Int
                return Unit
            }

            19 -> {
                val semantics = input as K0.j
                K0.r_2.e(semantics, "Formation pitch view")
                return Unit
            }

            20 -> {
                val report = input as RunReport
                return report.run.id
            }

            21 -> {
                // Encodes the report as G/O/R letters
                val report = input as RunReport
                val builder = StringBuilder()
                val ordinal = report.firstGrade.ordinal
                // Ordinal 0 maps to G, 1 to O, and any higher ordinal to R. For example, grades
                // with ordinals 1 and 0, firstPassed true, secondPassed false, firstCount 0 and
                // secondCount 3 give "OGGRGO".
                val builder1 = builder.append(if (ordinal != 0) (if (ordinal != 1) "R" else "O") else "G")
                val ordinal1 = report.secondGrade.ordinal
                return builder1.append(if (ordinal1 != 0) (if (ordinal1 != 1) "R" else "O") else "G")
                    .append(if (report.firstPassed) "G" else "R")
                    .append(if (report.secondPassed) "G" else "R")
                    .append(if (report.firstCount == 0) "G" else "O")
                    .append(if (report.secondCount == 0) "G" else "O")
                    .toString()
            }

            22 -> {
                val row = input as RunRowItem
                return row.id
            }

            23 -> {
                input as RunRowItem
                // Every RunRowItem yields the same string, whatever its contents.
                return "run_row"
            }

            24 -> {
                val semantics = input as K0.j
                K0.r_2.e(semantics, "Watch ad for 100 coins")
                return Unit
            }

            25 -> {
                val peer = input as Peer
                return peer.id
            }

            26 -> {
                val item = input as CatalogItem
                return item.id
            }

            27 -> {
                val choice = input as Choice
                return choice.name
            }

            28 -> {
                val item = input as CatalogItem
                return item.id
            }

            else -> {
                // Any variant outside 0..28 lands here and negates its Int.
                return -(input as Int)
            }
        }
    }
}
