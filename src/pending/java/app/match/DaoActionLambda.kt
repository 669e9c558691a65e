/*
 * Packs thirteen callback bodies into one two-argument function, chosen by opType at construction.
 * Most bodies treat p1 as the composer, ignore p2, and call a screen or panel composable with
 * receiver and argument cast to the types that body expects. A receiver or argument of the wrong
 * type for its opType therefore fails with a ClassCastException only when the callback is invoked.
 * Op 1 handles a horizontal drag on a pager and op 8 replaces a bet in a list state; neither of
 * them uses a composer.
 */
package app.match

import app.ui.ComposeUiUtils
import app.betting.Bet
import app.betting.MarketType
import app.betting.MatchOdds
import challenge.Challenge
import challenge.ChallengeProgress
import challenge.ChallengeResult
import ui.dailychallenge.ChallengeScreens
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.HallOfFameDao
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.SkinDao
import content.MatchContent
import app.catalogue.RunSummary
import halloffame.HallOfFameScreens
import leaderboard.LeaderboardScreens
import app.net.LeaderboardRepository
import app.ui2.ComposeHelpers
import screens.RunScreens
import summary.RunSummaryScreens
import util.format.FormatHelpers

class DaoActionLambda : (Any?, Any?) -> Any? {
    /**
     * Used when the argument is a state holder; the parameter type only narrows what callers may
     * pass, and the value is stored as Any?.
     */
    constructor(receiver: Any?, argument: S.X_2<*>, opType: Int) {
        this.opType = opType
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * The third parameter is never read; only opType, receiver and argument are kept.
     */
    constructor(receiver: Any?, argument: Any?, unused: Int, opType: Int) {
        this.opType = opType
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Fixed at construction. Values 0 to 11 pick a body, and any other value falls to the message
     * panel branch.
     */
    val opType: Int
    val receiver: Any?
    val argument: Any?

    // opType selects which of the bundled bodies runs
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (opType) {
            0 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                ComposeUiUtils.AlbumScreen(
                    receiver as AlbumDao,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            1 -> {
                // p2 is the drag delta and p1 is not read. For a five-item receiver list at index
                // 2, a delta of -45 passes both checks (2 < 4) and calls advanceBy with 1, while a
                // delta of exactly -30 or 30 requests no step.
                val dragAmount = p2 as Float
                val pager = argument as S.b0_2
                // A drag past 30 in either direction steps the index by one, within the list bounds
                if (dragAmount < -30.0f && pager.h() < (receiver as List<*>).size - 1) {
                    FormatHelpers.advanceBy(pager, 1)
                } else if (dragAmount > 30.0f && pager.h() > 0) {
                    FormatHelpers.advanceBy(pager, -1)
                }
                Unit
            }

            2 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                MatchContent.SkinScreen(
                    receiver as SkinDao,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            3 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                RunScreens.RunHistoryScreen(
                    receiver as RunDao,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            4 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                HallOfFameScreens.HallOfFameScreen(
                    receiver as HallOfFameDao,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            5 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                RunSummaryScreens.RunSummaryScreen(
                    receiver as RunSummary,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            6 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(9)
                LeaderboardScreens.LeaderboardScreen(
                    receiver as LeaderboardRepository,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            // Unlike the screen bodies, op 7 receives its second argument as an e0.n_2 value
            // rather than as a callback.
            7 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                MatchWidgets.ChallengeProgressCard(
                    receiver as ChallengeProgress,
                    argument as e0.n_2,
                    composer,
                    flags,
                )
                Unit
            }

            8 -> {
                // p1 is the market type and p2 is the chosen selection index.
                val marketType = p1 as MarketType
                val selection = p2 as Int
                // The odds are looked up from the receiver MatchOdds for that market when the
                // callback runs, so the new bet carries the odds current at selection.
                val odds = MatchContent.oddsFor(marketType, receiver as MatchOdds)
                val stakeRef = argument as S.X_2<List<Bet>>
                // Every existing bet of the same market type is filtered out. The remaining bets
                // and the new Bet are then passed to g6.l_2.b1, and that result replaces the list
                // in the state holder.
                stakeRef.value =
                    g6.l_2.b1(
                        stakeRef.value.filter { it.type != marketType },
                        Bet(marketType, odds, selection),
                    )
                Unit
            }

            9 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                ChallengeScreens.ChallengeList(
                    receiver as List<*>,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            10 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                ChallengeScreens.ChallengeDetail(
                    receiver as Challenge,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            // Here the argument is a one-parameter callback, unlike the no-argument callbacks of
            // the other screen bodies.
            11 -> {
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(1)
                ComposeHelpers.ChallengeResultPanel(
                    receiver as ChallengeResult,
                    argument as (Any?) -> Unit,
                    composer,
                    flags,
                )
                Unit
            }

            else -> {
                // Any opType outside 0 to 11 ends up here and requires a String receiver.
                val composer = p1 as S.o_2
                val flags = S.d_2.Z(49)
                ComposeHelpers.MessagePanel(
                    receiver as String,
                    argument as () -> Unit,
                    composer,
                    flags,
                )
                Unit
            }
        }
}
