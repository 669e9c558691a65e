package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.betting.Bet
import app.betting.BetCategory
import app.betting.MarketType
import app.betting.MatchOdds
import app.betting.MatchResult
import app.betting.MatchSimulator
import app.betting.TeamStrength
import app.board.BoardDecoder
import app.catalogue.BoardGenerator
import app.catalogue.DraftRepository
import app.engine.EngineConfig
import app.engine.Format
import app.game3.Competition
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.PositionLine
import app.game3.Slot
import app.game3.Tactic
import app.game3.TeamLists
import app.game3.Teams
import kotlin.random.Random

/** One opponent of the run, by team name. */
data class Opponent(val team: String)

/** The run's opponents in match order, and the seed each match's random stream starts from. */
class OpponentInfo(val opponents: List<Opponent>, val seed: Long)

/** The competition the run is played in. */
val DraftState.competition: Competition get() = tournament

/** The run's own seed: the drawn team's id. */
val DraftState.seed: Long get() = currentSquad?.teamId ?: 0L

val Bet.marketType: MarketType get() = type

val MarketType.category: BetCategory
    get() = when (this) {
        MarketType.MATCH_WIN, MarketType.MATCH_DRAW, MarketType.MATCH_LOSS -> BetCategory.MATCH
        MarketType.BTTS_YES, MarketType.BTTS_NO,
        MarketType.OVER_GOALS_1_5, MarketType.UNDER_GOALS_1_5, MarketType.OVER_GOALS_2_5, MarketType.UNDER_GOALS_2_5,
        MarketType.OVER_GOALS_3_5, MarketType.UNDER_GOALS_3_5, MarketType.OVER_GOALS_4_5, MarketType.UNDER_GOALS_4_5 -> BetCategory.GOALS
        MarketType.OVER_CORNERS_7_5, MarketType.UNDER_CORNERS_7_5, MarketType.OVER_CORNERS_9_5, MarketType.UNDER_CORNERS_9_5,
        MarketType.OVER_CORNERS_11_5, MarketType.UNDER_CORNERS_11_5 -> BetCategory.CORNERS
        else -> BetCategory.CARDS
    }

/** The price of [type] in [odds], one field a market in MarketType's order; 0 with no odds yet. */
fun ratioFor(type: MarketType, odds: MatchOdds?): Double {
    if (odds == null) return 0.0
    return when (type) {
        MarketType.MATCH_WIN -> odds.win
        MarketType.MATCH_DRAW -> odds.draw
        MarketType.MATCH_LOSS -> odds.loss
        MarketType.BTTS_YES -> odds.bttsYes
        MarketType.BTTS_NO -> odds.bttsNo
        MarketType.OVER_GOALS_1_5 -> odds.overGoals1_5
        MarketType.UNDER_GOALS_1_5 -> odds.underGoals1_5
        MarketType.OVER_GOALS_2_5 -> odds.overGoals2_5
        MarketType.UNDER_GOALS_2_5 -> odds.underGoals2_5
        MarketType.OVER_GOALS_3_5 -> odds.overGoals3_5
        MarketType.UNDER_GOALS_3_5 -> odds.underGoals3_5
        MarketType.OVER_GOALS_4_5 -> odds.overGoals4_5
        MarketType.UNDER_GOALS_4_5 -> odds.underGoals4_5
        MarketType.OVER_CORNERS_7_5 -> odds.overCorners7_5
        MarketType.UNDER_CORNERS_7_5 -> odds.underCorners7_5
        MarketType.OVER_CORNERS_9_5 -> odds.overCorners9_5
        MarketType.UNDER_CORNERS_9_5 -> odds.underCorners9_5
        MarketType.OVER_CORNERS_11_5 -> odds.overCorners11_5
        MarketType.UNDER_CORNERS_11_5 -> odds.underCorners11_5
        MarketType.OVER_CARDS_2_5 -> odds.overCards2_5
        MarketType.UNDER_CARDS_2_5 -> odds.underCards2_5
        MarketType.OVER_CARDS_3_5 -> odds.overCards3_5
        MarketType.UNDER_CARDS_3_5 -> odds.underCards3_5
        MarketType.OVER_CARDS_4_5 -> odds.overCards4_5
        MarketType.UNDER_CARDS_4_5 -> odds.underCards4_5
    }
}

/** The markets a selected market rules out of a combo: the other results, the other side of a line. */
fun contradictions(type: MarketType): Set<MarketType> = when (type) {
    MarketType.MATCH_WIN -> setOf(MarketType.MATCH_DRAW, MarketType.MATCH_LOSS)
    MarketType.MATCH_DRAW -> setOf(MarketType.MATCH_WIN, MarketType.MATCH_LOSS)
    MarketType.MATCH_LOSS -> setOf(MarketType.MATCH_WIN, MarketType.MATCH_DRAW)
    // Over and under sit next to each other in MarketType, over first.
    else -> setOf(MarketType.entries[if ((type.ordinal - MarketType.BTTS_YES.ordinal) % 2 == 0) type.ordinal + 1 else type.ordinal - 1])
}

fun formatOf(competition: Competition): Format = when (competition) {
    Competition.WORLD_CUP -> Format.WORLD_CUP
    Competition.CHAMPIONS_LEAGUE -> Format.CHAMPIONS_LEAGUE
    Competition.EURO -> Format.EURO
    Competition.PREMIER_LEAGUE -> Format.PREMIER_LEAGUE
    Competition.LA_LIGA -> Format.LA_LIGA
    Competition.SERIE_A -> Format.SERIE_A
    Competition.LIGUE_1 -> Format.LIGUE_1
    Competition.BUNDESLIGA -> Format.BUNDESLIGA
    Competition.EKSTRAKLASA -> Format.EKSTRAKLASA
}

fun MatchSimulator.prepareTeam(state: DraftState, rng: Random): TeamStrength = computeTeamStrength(state, EngineConfig.DEFAULT)

/** One group match; the match's own stream [matchRng] plays it, so a match index and seed always give the same match. */
fun MatchSimulator.simulateGroupMatch(
    team: TeamStrength, stage: Int, format: Format, rng: Random, matchRng: Random, opponent: String, squad: List<Player>,
): MatchResult = playGroupDefault(team, stage, format, EngineConfig.DEFAULT, matchRng, opponent, squad)

fun MatchSimulator.simulateKnockoutMatch(
    team: TeamStrength, stage: Int, format: Format, rng: Random, matchRng: Random, opponent: String, squad: List<Player>,
): MatchResult = playKnockoutDefault(team, stage, format, EngineConfig.DEFAULT, matchRng, opponent, squad)

/** The match at the current index, played as TournamentSimulator plays it; [teamCache] keeps the team's strength. */
fun simulateMatch(state: DraftState, info: OpponentInfo, matchIndex: MutableIntState, teamCache: MutableState<Any?>): MatchResult {
    val format = formatOf(state.tournament)
    val index = matchIndex.intValue
    val team = teamCache.value as? TeamStrength ?: MatchSimulator.prepareTeam(state, Random(state.seed)).also { teamCache.value = it }
    val squad = state.slots.mapNotNull { it.player }
    val opponent = info.opponents.getOrNull(index)?.team ?: "Opponent"
    val matchRng = BoardDecoder.fromLong(info.seed + index)
    return if (index >= format.groupMatches && format.knockoutRounds > 0) {
        MatchSimulator.simulateKnockoutMatch(team, index, format, matchRng, matchRng, opponent, squad)
    } else {
        MatchSimulator.simulateGroupMatch(team, index, format, matchRng, matchRng, opponent, squad)
    }
}

/** The round's prediction achievements: capital, the winning streak, a won coupon, every single won. */
suspend fun updateDailyProgress(
    repository: DraftRepository, couponWon: Boolean, allBetsWon: Boolean, capital: MutableIntState, streak: MutableIntState,
) {
    repository.computePredictionAchievements(
        capital = capital.intValue, correctStreakLen = streak.intValue, isCombo = couponWon, isPerfect = allBetsWon,
    )
}

/**
 * Draws the run's team from the catalogue for the competition named [eventId], lines it up 4-3-3 by its best
 * players, and draws its opponents for every match of the competition's format.
 */
suspend fun BoardGenerator.fetchCompatibility(eventId: String?): Pair<DraftState, List<Opponent>> {
    val competition = eventId?.let { Competition.valueOf(it) } ?: Competition.WORLD_CUP
    val seed = System.nanoTime()
    val squad = pickRandomTeam(competition, seed) ?: error("No ${competition.name} team in the catalogue")
    val byRating = squad.players.filter { it.positions.isNotEmpty() }.sortedByDescending { it.rating }
    val picked = ArrayList<Player>()
    for ((line, count) in listOf(PositionLine.GK to 1, PositionLine.DEF to 4, PositionLine.MID to 3, PositionLine.FWD to 3)) {
        picked += byRating.filter { it.position.line == line && it !in picked }.take(count)
    }
    picked += byRating.filter { it !in picked }.take(11 - picked.size)
    val slots = picked.map { Slot(it.position, it) }
    val state = DraftState(
        formation = Formation("4-3-3", slots.map { it.position }),
        style = Tactic.Balanced,
        tournament = competition,
        slots = slots,
        currentSquad = squad,
    )
    val pool = when (competition) {
        Competition.WORLD_CUP -> Teams.FIFA_TEAMS
        Competition.EURO -> TeamLists.nationalTeams
        Competition.CHAMPIONS_LEAGUE -> TeamLists.championsLeagueClubs
        Competition.PREMIER_LEAGUE -> TeamLists.premierLeagueClubs
        Competition.LA_LIGA -> TeamLists.laLigaClubs
        Competition.SERIE_A -> TeamLists.serieAClubs
        Competition.LIGUE_1 -> TeamLists.ligue1Clubs
        Competition.BUNDESLIGA -> TeamLists.bundesligaClubs
        Competition.EKSTRAKLASA -> TeamLists.ekstraklasaClubs
    }.filter { it != squad.name }
    require(pool.isNotEmpty()) { "No opponents for ${competition.name}" }
    val rng = Random(seed)
    val total = formatOf(competition).totalMatches
    val opponents = buildList {
        while (size < total) addAll(pool.shuffled(rng).take(total - size))
    }
    return state to opponents.map { Opponent(it) }
}
