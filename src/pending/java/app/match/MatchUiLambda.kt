/*
 * Draws three separate parts of the match screen from one Function3 class. The arity fixed at
 * construction selects the branch: a stats row (0), a campaign result card (1) or a language
 * dropdown (any other value, which the secondary constructor sets to 2). The four stored fields
 * hold different types in each branch and are cast inside it, so a wrong pairing of arity and
 * fields makes the casts throw on the first invoke. Each branch reads the composer from p2 and
 * returns Unit.
 */
package app.match

import android.content.Context
import app.betting.CampaignResult
import app.betting.MatchOutcome
import app.betting.MatchResult
import app.betting.MatchStats
import app.betting.MatchStatsCalculator
import app.betting.Rating
import app.catalogue.LanguageManager
import app.draft.DraftScreens
import app.flags.TournamentLogos
import app.game3.Difficulty
import app.squad.SeasonUiState
import app.ui2.ComposeHelpers
import util.format.FormatHelpers

// Общий класс для трёх composable-лямбд экрана матча; arity выбирает ветку.
class MatchUiLambda(
    val ignored2: Any?,
    val stateHolder: Any?,
    val handler: Any?,
    val ignored1: Any?,
    val arity: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the dropdown variant: scope goes into ignored2, context into ignored1, and arity 2
     * falls through to the else branch.
     */
    constructor(
        stateHolder: S.X_2,
        handler: S.X_2,
        scope: C6.x_2,
        context: Context
    ) : this(scope, stateHolder, handler, context, 2)

    /**
     * Field roles per branch: ignored2 is a MatchResult (0), a CampaignResult (1) or the C6.x_2
     * scope (else); stateHolder is an S.X_2 holding a String (0, else) or a nullable Rating (1);
     * handler is an S.X_2 flag (0), a SeasonUiState (1) or an S.X_2 holding the Boolean expanded
     * flag (else); ignored1 is an S.X_2 holding a Difficulty (0), the button click function (1) or
     * a Context (else).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (arity) {
            0 -> {
                p1 as s.p_2
                val composer = p2 as S.o_2
                composer.U(-1335823618)
                val match = ignored2 as MatchResult
                // Stats are recomputed only when composer.f(match) returns true or composer.K()
                // returns the S.k_2.a object; the new value is handed to composer.e0, and
                // otherwise the value from composer.K is reused.
                val matchChanged = composer.f(match)
                var remembered = composer.K()
                if (matchChanged || remembered === S.k_2.a) {
                    remembered = MatchStatsCalculator.compute(match, null, null, 0, 126)
                    composer.e0(remembered)
                }
                val cachedStats = remembered as MatchStats
                composer.p(false)
                val modeName = (stateHolder as S.X_2).value as String
                composer.U(-1335815602)
                // With readFlag true, the mode text is "CPU (" plus the Difficulty constant's name
                // plus ")"; otherwise it is the string resource read through v0.c_2.L.
                val modeValue = if (DraftScreens.readFlag(handler as S.X_2)) {
                    FormatHelpers.concatThree("CPU (", ((ignored1 as S.X_2).value as Difficulty).name, ")")
                } else {
                    v0.c_2.L(2131689683, composer)
                }
                composer.p(false)
                ComposeHelpers.labelValueRow(cachedStats, modeName, modeValue, composer, 0)
                Unit
            }
            1 -> {
                p1 as A.c_2
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // 0x11 masks bits 0 and 4. Only a value with bit 4 set and bit 0 clear, such as 16
                // or 48, can take the composer.O() path, and only while composer.B() is also true;
                // 17 or 0 always draw the card.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = e0.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.E, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e0.a_2.c(composer, columnModifier)
                    val nodeFactory = D0.j.b
                    // Every layout block below repeats this sequence: read composer.P and
                    // composer.m before composer.Y; call composer.l(nodeFactory) when composer.O
                    // is true, or composer.h0 otherwise; apply the policy and locals through the
                    // D0.j setters; run m.d0_2.s only when composer.O is true or composer.K
                    // differs from the hash; set the modifier last. Each block ends at a matching
                    // composer.p(true).
                    composer.Y()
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
                    if (composer.O || composer.K() != columnHash) {
                        m.d0_2.s(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = D0.j.d
                    S.d_2.V(composer, columnMaterialized, setModifier)

                    // Заголовок: иконка и название
                    val centerVertically = e0.b_2.B
                    val gap = 8f
                    val headerPolicy = z.T_2.a(z.k_2.i(gap), centerVertically, composer, 54)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = e0.a_2.c(composer, modifier)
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
                    S.d_2.V(composer, headerModifier, setModifier)
                    val detailedResult = ignored2 as CampaignResult
                    // A won campaign draws drawTournamentLogo at 28f and any other result
                    // drawDefaultTintLogo at 24f. Each path opens its own composer.U key and
                    // closes it before the title, so both paths stay balanced.
                    if (detailedResult.won) {
                        composer.U(170545677)
                        TournamentLogos.drawTournamentLogo(28f, 0L, composer, 390, 2)
                        composer.p(false)
                    } else {
                        composer.U(170641994)
                        TournamentLogos.drawDefaultTintLogo(24f, 0L, composer, 390, 2)
                        composer.p(false)
                    }
                    val won = detailedResult.won
                    // won picks both the title resource and the title color field (Q_2.a on a win,
                    // Q_2.w otherwise). Each choice opens its own composer.U key, and that key is
                    // closed by the shared composer.p(false) after it.
                    val titleRes = if (won) {
                        composer.U(-410131934)
                        2131689971
                    } else {
                        composer.U(-410130460)
                        2131689977
                    }
                    val title = v0.c_2.L(titleRes, composer)
                    composer.p(false)
                    val titleStyle = (composer.k(P.u3_2.a) as P.t3_2).e
                    val bold = R0.t_2.z
                    val titleColor = if (won) {
                        composer.U(-410122495)
                        (composer.k(P.T_2.a) as P.Q_2).a
                    } else {
                        composer.U(-410121249)
                        (composer.k(P.T_2.a) as P.Q_2).w
                    }
                    composer.p(false)
                    P.l3_2.b(title, null, titleColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))

                    // Победы, ничьи, поражения
                    val matches = detailedResult.matches as Iterable<*>
                    // Three passes over matches, each casting every element to MatchResult, so an
                    // element of another type throws. The counts add up to the list size only if
                    // every outcome is WIN, DRAW or LOSS.
                    val wins = matches.count { (it as MatchResult).outcome == MatchOutcome.WIN }
                    val draws = matches.count { (it as MatchResult).outcome == MatchOutcome.DRAW }
                    val losses = matches.count { (it as MatchResult).outcome == MatchOutcome.LOSS }
                    val rowGap = 12f
                    val top = e0.b_2.A
                    val statsPolicy = z.T_2.a(z.k_2.i(rowGap), top, composer, 6)
                    val statsHash = composer.P
                    val statsLocals = composer.m()
                    val statsModifier = e0.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, statsPolicy, setPolicy)
                    S.d_2.V(composer, statsLocals, setLocals)
                    if (composer.O || composer.K() != statsHash) {
                        m.d0_2.s(statsHash, composer, statsHash, setHash)
                    }
                    S.d_2.V(composer, statsModifier, setModifier)
                    // Each count gets its own fixed l0.N.d constant, in the slot that titleColor
                    // uses above. Wins build their text with a template; draws and losses go
                    // through S.d0_2.m with their letter.
                    P.l3_2.b("${wins}W", null, l0.N.d(4283215696L), 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                    P.l3_2.b(S.d0_2.m(draws, "D"), null, l0.N.d(4294940672L), 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                    P.l3_2.b(S.d0_2.m(losses, "L"), null, l0.N.d(4294198070L), 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
                    // Plain concatenation, so goalsFor 3 and goalsAgainst 1 give "Goals: 3 - 1".
                    val goals = "Goals: " + detailedResult.goalsFor + " - " + detailedResult.goalsAgainst
                    val goalsStyle = (composer.k(P.u3_2.a) as P.t3_2).k
                    P.l3_2.b(goals, null, (composer.k(P.T_2.a) as P.Q_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, goalsStyle, composer, 0, 0, 65530)

                    // Рейтинг звёздами, если он есть
                    composer.U(-1083374257)
                    // A null Rating skips both the spacer and the star row, but the composer.U key
                    // opened just above still gets its composer.p(false) after the if.
                    val rating = stateHolder as Rating?
                    if (rating != null) {
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, rowGap))
                        val starsPolicy = z.T_2.a(z.k_2.i(2f), top, composer, 6)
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
                        composer.U(-410080297)
                        // Always draws five stars, and star i receives i < rating.stars as its
                        // second argument. With stars = 3, indices 0 to 2 get true and 3 and 4 get
                        // false; a value of 5 or more makes all five true, and 0 or less makes
                        // none true.
                        for (i in 0 until 5) {
                            val starSize = 26f
                            TournamentLogos.drawRatingStar(
                                starSize, i < rating.stars, 0.0f, l0.N.d(4294956800L),
                                l0.w_2.c(0.2f, (composer.k(P.T_2.a) as P.Q_2).s), composer, 199686, 4
                            )
                        }
                        // First closes the composer.U key opened before the loop, then matches the
                        // star row's composer.Y.
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)

                    // Награда
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                    val rewardPolicy = z.T_2.a(z.k_2.i(6f), centerVertically, composer, 54)
                    val rewardHash = composer.P
                    val rewardLocals = composer.m()
                    val rewardModifier = e0.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rewardPolicy, setPolicy)
                    S.d_2.V(composer, rewardLocals, setLocals)
                    if (composer.O || composer.K() != rewardHash) {
                        m.d0_2.s(rewardHash, composer, rewardHash, setHash)
                    }
                    S.d_2.V(composer, rewardModifier, setModifier)
                    TournamentLogos.drawRewardIcon(20f, 0L, composer, 390)
                    // In this branch handler must be a SeasonUiState. xpEarned and "+" go to
                    // c.b_2.j, and the resulting text takes its own l0.N.d constant in the color
                    // slot.
                    val season = handler as SeasonUiState
                    val rewardText = c.b_2.j(season.xpEarned, "+")
                    val rewardStyle = (composer.k(P.u3_2.a) as P.t3_2).h
                    P.l3_2.b(rewardText, null, l0.N.d(4294947584L), 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, rewardStyle, composer, 196992, 0, 65498)
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24f))
                    // A season below 2 takes one label resource and any higher season the other:
                    // seasonNumber 1 gets the first and 2 gets the second. Each path opens and
                    // closes its own composer.U key.
                    val buttonLabel = if (season.seasonNumber < 2) {
                        composer.U(776418935)
                        val label = v0.c_2.L(2131689974, composer)
                        composer.p(false)
                        label
                    } else {
                        composer.U(776504185)
                        val label = v0.c_2.L(2131689978, composer)
                        composer.p(false)
                        label
                    }
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val buttonContent = a0.b_2.c(-1857155284, TextContentLambda(buttonLabel, 4), composer)
                    // ignored1 must be a () -> Unit here. It is the first argument, ahead of the
                    // full-width modifier, and the TextContentLambda wrapped by a0.b_2.c is the
                    // content.
                    P.l1_2.b(ignored1 as () -> Unit, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306416, 508)
                    composer.p(true)
                }
                Unit
            }
            else -> {
                // p1 is the menu scope, whose fields supply focus, expansion state and the menu
                // call below. Languages are Pairs matched by first against the holder's string;
                // the first match wins, so with duplicate codes the earliest label is shown.
                val menuScope = p1 as P.r0_2
                val composer = p2 as S.o_2
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the scope's change state is worked out here.
                // Bit 3 chooses composer.f or composer.h, and the result sets 4 if true or 2 if
                // false; for example, changed 16 with a false result becomes 18.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) composer.f(menuScope) else composer.h(menuScope)
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                // The content is drawn unless masking with 0x13 gives exactly 18 and composer.B()
                // is true. That means bits 1 and 4 set with bit 0 clear, so 18 can reach
                // composer.O() while 20 cannot.
                if ((changed and 0x13) != 18 || !composer.B()) {
                    // Подпись выбранного языка, по умолчанию "System"
                    val selected = (LanguageManager.languages as Iterable<*>).firstOrNull {
                        (it as Pair<*, *>).first == (stateHolder as S.X_2).value as String
                    } as Pair<*, *>?
                    val label = selected?.second as String? ?: "System"
                    val modifier = e0.n_2.a
                    // The anchor modifier chains focus from menuScope.a, then K0.k_2.a over the
                    // pointer modifier with the A1.j data, and finally c_2.o with 160f.
                    val focusModifier = androidx.compose.ui.focus.a_2.a(modifier, menuScope.a)
                    val expandedState = menuScope.g_2
                    val onExpandedChange = menuScope.h
                    val enabled = menuScope.b
                    // anchorHandler is built from the scope's expanded state, its change callback
                    // and enabled. The pointer modifier and the A1.j call share this same
                    // instance.
                    val anchorHandler = E0.E0_2(2, expandedState, onExpandedChange, enabled)
                    val pointerModifier = x0.u_2.a(modifier, anchorHandler, P.u0_2(anchorHandler, null))
                    val anchorText = menuScope.e
                    val keyboardController = menuScope.f
                    val anchorLabel = menuScope.c
                    val anchorDescription = menuScope.d
                    val anchorModifier = androidx.compose.foundation.layout.c_2.o(
                        focusModifier.k(
                            K0.k_2.a(
                                pointerModifier, false,
                                A1.j(enabled, anchorLabel, anchorDescription, anchorText, anchorHandler, keyboardController)
                            )
                        ),
                        160f
                    )
                    composer.U(-1806515123)
                    // onValueChange is created once: ValueChangeLambda(15) is built only when
                    // composer.K returns S.k_2.a and is then stored with composer.e0. onDismiss
                    // below follows the same rule with StateActionLambda(expanded, 8).
                    var onValueChange = composer.K()
                    val empty = S.k_2.a
                    if (onValueChange === empty) {
                        onValueChange = ValueChangeLambda(15)
                        composer.e0(onValueChange)
                    }
                    composer.p(false)
                    val expanded = handler as S.X_2
                    // Takes the resolved label, the cached onValueChange, the anchor modifier and
                    // a StateIconLambda that reads the same expanded holder.
                    P.V0_2.a(
                        label, onValueChange as (String) -> Unit, anchorModifier, false, true, null, null, null,
                        a0.b_2.c(-32122357, StateIconLambda(expanded, 22), composer),
                        null, false, null, null, null, true, 0, 0, null, null, composer, 805330992, 12582912, 8257000
                    )
                    val isExpanded = expanded.value as Boolean
                    composer.U(-1806504481)
                    var onDismiss = composer.K()
                    if (onDismiss === empty) {
                        onDismiss = StateActionLambda(expanded, 8)
                        composer.e0(onDismiss)
                    }
                    composer.p(false)
                    val context = ignored1 as Context
                    val scope = ignored2 as C6.x_2
                    // The last argument keeps 6 and moves the changed bits up by three, inside
                    // 0x70: changed 4 gives 32, for 38 in total, and changed 2 gives 16, for 22.
                    menuScope.a(
                        isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        a0.b_2.c(-1225143964, MenuItemsLambda(scope, context, expanded, 5), composer),
                        composer, 48, 6 or ((changed shl 3) and 0x70)
                    )
                } else {
                    composer.O()
                }
                Unit
            }
        }
    }
}
