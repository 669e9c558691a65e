/*
 * Draws one list item whose element type is fixed by kind, given a scope, the item's index, a
 * composer and change flags. It first works out from the flags and the composer whether the scope
 * or index changed. It skips the item when nothing changed and the composer allows it. Otherwise
 * it picks a branch by kind, casts items[index] to that branch's type and emits the matching card
 * or row. Every branch opens a group on the composer with its own key and closes it before
 * leaving, so groups stay balanced.
 */
package app.match

import androidx.compose.foundation.layout.LayoutWeightElement
import app.flags.CardContent
import app.catalogue.CataloguePlayer
import app.halloffame.HallOfFameCards
import app.history.RunHistory
import app.net.LeaderboardEntry
import app.players.CatalogueCards
import com.seltevan.data.db.AlbumEntity
import com.seltevan.data.db.HallOfFameEntity
import com.seltevan.data.db.RunEntity
import kotlin.jvm.internal.Lambda

/**
 * kind selects the element type: 0 album, 1 round result, 2 run, 3 hall of fame entry, 4
 * leaderboard entry, any other value catalogue player. Every element of items must have that type
 * or the cast in invoke fails.
 */
class ListItemsContent(
    val kind: Int,
    val items: List<*>,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val scope = scopeArg as A.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as S.o_2
        val changed = (changedArg as Number).toInt()
        // Skip the item when neither the scope nor the index changed.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // When the caller left the index bits of changed empty, the composer is asked whether
        // index differs from its stored value, setting 32 if it does and 16 if not.
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            dirty or (if (composer.d(index)) 32 else 16)
        } else {
            dirty
        }
        // Skipping needs the masked flags to equal 146: bit 128 from changed, bits 2 and 16 as set
        // above for an unchanged scope and index, and bit 1 clear. For example changed 128 with no
        // change reported gives 128 or 2 or 16 = 146, so the item is skipped if composer.B() also
        // holds.
        if ((dirtyWithIndex and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            when (kind) {
                0 -> {
                    // Album entries go in a full-width card with small vertical padding, a
                    // background at half alpha of a theme color, and ItemCardContent as content.
                    val entity = items[index] as AlbumEntity
                    composer.U(-1764319794)
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(e0.n_2.a, 1.0f),
                        0.0f,
                        3.0f,
                        1,
                    )
                    val color = l0.w_2.c(0.5f, (composer.k(P.T_2.a) as P.Q_2).r)
                    P.O2_2.a(
                        modifier,
                        G.e_2.a(6),
                        color,
                        0L,
                        1.0f,
                        0.0f,
                        null,
                        a0.b_2.c(2137618750, ItemCardContent(entity, 1), composer),
                        composer,
                        12607494,
                        104,
                    )
                    composer.p(false)
                }
                1 -> {
                    // Round results render as a full-width row: an icon whose image and tint
                    // depend on passed, the label taking the remaining width by weight, then the
                    // value as text.
                    val result = items[index] as RoundResult
                    composer.U(-1505781552)
                    val modifierCompanion = e0.n_2.a
                    val weight = 1.0f
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        0.0f,
                        4.0f,
                        1,
                    )
                    val verticalAlignment = e0.b_2.B
                    val measurePolicy = z.T_2.a(z.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e0.a_2.c(composer, rowModifier)
                    val constructor = D0.j.b
                    // Row layout node.
                    composer.Y()
                    // While the composer is inserting, a new row node is built with constructor;
                    // otherwise the existing node is reused.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, measurePolicy, D0.j.f)
                    S.d_2.V(composer, localMap, D0.j.e)
                    val setCompositeKeyHash = D0.j.g
                    // The composite key hash is written only on insert or when the stored one
                    // differs.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        m.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    S.d_2.V(composer, materialized, D0.j.d)
                    P.C0_2.a(
                        u6.a_2.y(if (result.passed) 2131165314 else 2131165312, composer, 0),
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifierCompanion, 16.0f),
                        l0.N.d(if (result.passed) 4283215696L else 4294198070L),
                        composer,
                        432,
                        0,
                    )
                    val typography = P.u3_2.a
                    val bodyStyle = (composer.k(typography) as P.t3_2).k
                    if (!(1.0f > 0.0)) {
                        val message = m.d0_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true,
                    )
                    P.l3_2.b(
                        result.label, element, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65532,
                    )
                    val valueText = result.value.toString()
                    val labelStyle = (composer.k(typography) as P.t3_2).n
                    P.l3_2.b(
                        valueText, null, (composer.k(P.T_2.a) as P.Q_2).s, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 0, 0, 65530,
                    )
                    // The first close ends the row node opened by Y, the second the group opened
                    // by U; dropping either leaves groups unbalanced.
                    composer.p(true)
                    composer.p(false)
                }
                2 -> {
                    val run = items[index] as RunEntity
                    composer.U(1078288064)
                    RunHistory.runEntry(run, composer, 0) // individual history entry
                    composer.p(false)
                }
                3 -> {
                    val entry = items[index] as HallOfFameEntity
                    composer.U(-440266053)
                    // Ranks are one-based, so the item at index 0 shows rank 1.
                    val rank = index + 1
                    HallOfFameCards.rankCard(entry, rank, composer, 0) // Hall of Fame rank card
                    composer.p(false)
                }
                4 -> {
                    val entry = items[index] as LeaderboardEntry
                    composer.U(1488292986)
                    // Leaderboard entries sit in a full-width padded container whose content is
                    // CardContent built from the entry.
                    P.l1_2.c(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.d(e0.n_2.a, 1.0f),
                            0.0f,
                            4.0f,
                            1,
                        ),
                        null,
                        null,
                        null,
                        null,
                        a0.b_2.c(-1366028951, CardContent(entry, 3), composer),
                        composer,
                        196614,
                        30,
                    )
                    composer.p(false)
                }
                else -> {
                    // Any kind outside 0 to 4, negative values included, lands here.
                    val player = items[index] as CataloguePlayer
                    composer.U(471362651)
                    CatalogueCards.playerCard(player, composer, 0) // player catalogue card
                    composer.p(false)
                }
            }
        }
        // The item is drawn only through calls on the composer; the return value carries nothing.
        return Unit
    }
}
