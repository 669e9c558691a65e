package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.betting.MarketType
import app.betting.MatchOdds
import app.betting.MatchResult
import app.betting.MatchSimulator
import app.engine.EngineConfig
import app.game3.DraftState
import kotlin.math.roundToInt
import kotlin.random.Random
import util.marketWon

/** Statics of the predictions screen: its state writes and the match odds. */
object MatchContent {
    /** How many simulated matches price one match's markets. */
    private const val ODDS_SAMPLES = 240

    /** The bookmaker's margin: a market that comes in half the time pays 1.85, not 2.0. */
    private const val ODDS_MARGIN = 0.925

    fun setPaused(state: MutableState<Boolean>, paused: Boolean) {
        state.value = paused
    }

    fun setBetCount(state: MutableIntState, count: Int) {
        state.intValue = count
    }

    fun oddsFor(type: MarketType, odds: MatchOdds): Double = ratioFor(type, odds)

    /**
     * Prices every market of the match at [index] against [opponent] from the match engine itself:
     * the same team plays it ODDS_SAMPLES times, and each market pays the margin over how often it came in.
     */
    fun computeOdds(state: DraftState, opponent: String, index: Int, seed: Long): MatchOdds {
        val format = formatOf(state.tournament)
        val cfg = EngineConfig.DEFAULT
        val team = MatchSimulator.computeTeamStrength(state, cfg)
        val squad = state.slots.mapNotNull { it.player }
        val knockout = index >= format.groupMatches && format.knockoutRounds > 0
        val samples: List<MatchResult> = List(ODDS_SAMPLES) { i ->
            val rng = Random(seed * 31 + index * 1009L + i)
            if (knockout) MatchSimulator.playKnockoutDefault(team, index, format, cfg, rng, opponent, squad)
            else MatchSimulator.playGroupDefault(team, index, format, cfg, rng, opponent, squad)
        }
        val prices = MarketType.entries.map { type ->
            val p = samples.count { marketWon(type, it) }.toDouble() / samples.size
            val price = if (p <= 0.0) 50.0 else (ODDS_MARGIN / p).coerceIn(1.01, 50.0)
            (price * 100).roundToInt() / 100.0
        }
        return MatchOdds(
            prices[0], prices[1], prices[2], prices[3], prices[4],
            prices[5], prices[6], prices[7], prices[8], prices[9], prices[10], prices[11], prices[12],
            prices[13], prices[14], prices[15], prices[16], prices[17], prices[18],
            prices[19], prices[20], prices[21], prices[22], prices[23], prices[24],
        )
    }

    /** The "collection" route: unlocked skins per category, the active one of each, equip. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SkinsScreen(dao: com.seltevan.data.db.SkinDao, onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { SkinsContent(dao, onBack) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
