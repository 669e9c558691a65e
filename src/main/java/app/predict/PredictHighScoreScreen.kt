/*
 * Runs the predictions game as one composable whose run state sits in remembered states, and draws
 * a screen for each phase value: setup, loading, betting, simulating, result and finished. start()
 * resets the run and hands most of these states to BettingRefreshCoroutine. simulate() and
 * simulateFive() pass them to the simulation coroutines. After each settled match, nextMatch()
 * ends the run or opens the next match. One effect prices the odds whenever a match enters
 * betting; another rates and stores each finished run once.
 */
package app.predict

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.Bet
import app.betting.Breakdown
import app.betting.ComboBet
import app.betting.MarketType
import app.betting.MatchOdds
import app.betting.MatchOutcome
import app.betting.MatchResult
import app.betting.Rating
import app.betting.StatCategory
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.catalogue.DraftRepository
import app.flags.TournamentLogos
import app.game3.Competition
import app.game3.DraftState
import app.match.AnimatedItemList
import app.match.BettingRefreshCoroutine
import app.match.CollageSummaryContent
import app.match.MatchContent
import app.match.Opponent
import app.match.OpponentInfo
import app.match.PlayerListLoader
import app.match.TournamentCardContent
import app.match.category
import app.match.contradictions
import app.match.formatOf
import app.match.groupRounds
import app.match.qualifyingPoints
import app.match.ratioFor
import app.match.simulateTournament
import app.match.simulationCoroutine
import app.match.totalRounds
import com.seltevan.R
import com.seltevan.data.db.PredictHighScoreDao
import com.seltevan.data.db.PredictHighScoreEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.exp
import kotlin.math.ln

/** What a run starts with; more than this at the end is a profit (see DraftRepository's prediction achievements). */
private const val START_CAPITAL = 1000

/**
 * The predictions mode: pick a tournament, get a team drawn from the catalogue, and bet on each of its matches
 * (singles and one combo coupon) until the tournament ends, the team is out, or the balance is gone. The final
 * balance goes to the tournament's high scores.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PredictHighScoreScreen(repository: BoardGenerator, dao: PredictHighScoreDao, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    // Built from the database's achievement, run, album and skin DAOs, and rebuilt only when
    // repository changes. simulationCoroutine receives it.
    val draftRepository = remember(repository) {
        val db = repository.database
        DraftRepository(db.achievementDao(), db.runDao(), db.albumDao(), db.skinDao())
    }

    val tournament = remember { mutableStateOf(Competition.WORLD_CUP) }
    // The selected tournament's high scores as PlayerListLoader fills them. HighScores casts each
    // entry to PredictHighScoreEntity.
    val highScores = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val showHighScores = remember { mutableStateOf(false) }

    val phase = remember { mutableStateOf("setup") }
    val bonusGranted = remember { mutableStateOf(false) }
    val eventId = remember { mutableStateOf<String?>(null) }
    val draft = remember { mutableStateOf<DraftState?>(null) }
    val opponents = remember { mutableStateOf<List<Any?>?>(null) }
    val loadedAt = remember { mutableStateOf(0L) }
    val matches = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val matchIndex = remember { mutableIntStateOf(0) }
    val balanceHistory = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val eliminated = remember { mutableStateOf(false) }
    // The current match's single bets. A null value is treated as an empty list wherever it is
    // read.
    val singles = remember { mutableStateOf<List<Any?>?>(emptyList()) }
    val coupon = remember { mutableStateOf<ComboBet?>(null) }
    val betResults = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val streak = remember { mutableIntStateOf(0) }
    val categoryHits = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    // Starts at START_CAPITAL. Stakes are not taken out of it before the match settles.
    val balance = remember { mutableIntStateOf(START_CAPITAL) }
    val points = remember { mutableIntStateOf(0) }
    // A new value from System.nanoTime() for each run, passed to odds pricing and the simulations.
    val seed = remember { mutableStateOf(0L) }
    val comboLegs = remember { mutableStateOf<List<Any>>(emptyList()) }
    val couponResult = remember { mutableStateOf<Pair<ComboBet, Boolean>?>(null) }
    val simulating = remember { mutableStateOf(false) }
    val lastMatch = remember { mutableStateOf<MatchResult?>(null) }
    val teamCache = remember { mutableStateOf<Any?>(null) }
    val vibrator = remember { mutableStateOf<Any?>(null) }
    val odds = remember { mutableStateOf<MatchOdds?>(null) }
    val showingCombo = remember { mutableStateOf(false) }
    val slipVisible = remember { mutableStateOf(true) }
    // Slider position from 0 to 1, mapped onto the stake on a log scale.
    val stakeFraction = remember { mutableFloatStateOf(0.3f) }
    val expanded = remember { mutableStateOf(setOf(StatCategory.MATCH)) }
    // Guards the finishing effect so a run is stored once. start() clears it.
    val saved = remember { mutableStateOf(false) }
    val rating = remember { mutableStateOf<Any?>(null) }
    val coins = remember { mutableStateOf<Any?>(0) }

    // Reloads the list whenever another tournament is selected.
    LaunchedEffect(tournament.value) { PlayerListLoader(dao, tournament, highScores as MutableState<List<*>>) }

    // Recomputed on each recomposition from the selected tournament. Its round counts and
    // qualifying points drive the header, the end checks and the rating.
    val format = formatOf(tournament.value)
    val singleBets = (singles.value ?: emptyList()).filterIsInstance<Bet>()
    val opponentList = (opponents.value ?: emptyList()).filterIsInstance<Opponent>()
    // Falls back to "Opponent" while the list is missing or the index is past its end.
    val opponentName = opponentList.getOrNull(matchIndex.intValue)?.team ?: "Opponent"
    val teamName = draft.value?.currentSquad?.name ?: "Your team"
    // Stakes are held back from the balance until the match settles them.
    val afterSingles = balance.intValue - singleBets.sumOf { it.stake }
    val available = afterSingles - (coupon.value?.stake ?: 0)
    // True once nextMatch() has moved the index to totalRounds with money left and no elimination.
    val champion = !eliminated.value && balance.intValue > 0 && matchIndex.intValue >= format.totalRounds

    // The odds of the match about to be played, priced off the main thread.
    LaunchedEffect(phase.value, matchIndex.intValue, draft.value) {
        val state = draft.value
        // Only the betting phase with a drawn team is priced.
        if (phase.value == "betting" && state != null) {
            // Cleared first so the screen shows "Pricing the markets..." rather than the previous
            // match's prices.
            odds.value = null
            // The index is captured before the switch to the Default dispatcher, so the odds
            // belong to the match that opened.
            val index = matchIndex.intValue
            odds.value = withContext(Dispatchers.Default) { MatchContent.computeOdds(state, opponentName, index, seed.value) }
        }
    }

    // A finished run is stored once, rated, and paid in coins.
    LaunchedEffect(phase.value) {
        // The effect reruns on every phase change. saved lets a finished run be stored, rated and
        // paid only once until start() resets it.
        if (phase.value == "finished" && !saved.value) {
            saved.value = true
            // For example, 2500 gives 2.5 and four stars (40 coins). Exactly 1000 gives 1.0, which
            // needs to be above 1.0 for three stars, so it earns two. A zero balance earns none.
            val ratio = balance.intValue.toDouble() / START_CAPITAL
            val stars = when {
                ratio >= 5.0 -> 5
                ratio >= 2.0 -> 4
                ratio > 1.0 -> 3
                ratio >= 0.5 -> 2
                ratio > 0.0 -> 1
                else -> 0
            }
            // The share of rounds played; for example, 4 of 7 gives about 0.57.
            val played = matches.value.size.toDouble() / format.totalRounds
            rating.value = Rating(stars, ratio, Breakdown(ratio, played, 0.0, 1.0, if (champion) 1.0 else 0.0, 0.0, 0.0))
            coins.value = stars * 10
            CoinManager.addCoins(stars * 10)
            dao.insertHighScore(
                PredictHighScoreEntity(
                    tournament = tournament.value.name,
                    capital = balance.intValue,
                    matchesPlayed = matches.value.size,
                    isChampion = champion,
                    timestamp = System.currentTimeMillis(),
                )
            )
            // Reloaded so the score just stored appears in the list.
            PlayerListLoader(dao, tournament, highScores as MutableState<List<*>>)
        }
    }

    // Resets the run-level states. The index, matches, singles and phase are among those passed to
    // BettingRefreshCoroutine.
    fun start() {
        eventId.value = tournament.value.name
        seed.value = System.nanoTime()
        balance.intValue = START_CAPITAL
        comboLegs.value = emptyList()
        coupon.value = null
        couponResult.value = null
        lastMatch.value = null
        teamCache.value = null
        odds.value = null
        saved.value = false
        rating.value = null
        coins.value = 0
        // The draw runs in the composition scope, and its results come back only through the
        // states passed in.
        scope.launch {
            BettingRefreshCoroutine(
                bonusGranted, repository, eventId, draft, opponents, loadedAt, matches, matchIndex, balanceHistory,
                eliminated, singles, coupon as MutableState<String?>, betResults, streak, categoryHits, phase, loading,
                balance, points,
            )
        }
    }

    fun simulate() {
        // Without a drawn team nothing is simulated.
        val state = draft.value ?: return
        // Set before the launch so both simulation buttons are disabled at once.
        simulating.value = true
        scope.launch {
            simulationCoroutine(
                haptics, draftRepository, scope, state, phase, simulating, OpponentInfo(opponentList, seed.value),
                matchIndex, teamCache, lastMatch, context, vibrator, singles as MutableState<List<Bet>>,
                betResults as MutableState<List<Pair<Bet, Boolean>>>, coupon, couponResult, streak,
                categoryHits as MutableState<List<Pair<StatCategory, Boolean>>>, balance,
                balanceHistory as MutableState<List<Int>>, matches as MutableState<List<MatchResult>>, points, simulating,
            )
        }
    }

    // Same guard as simulate(), but runs simulateTournament with the seed and opponent list, also
    // passing comboLegs and the coupon result.
    fun simulateFive() {
        val state = draft.value ?: return
        simulating.value = true
        scope.launch {
            simulateTournament(
                state, phase, balance, opponents as MutableState<List<Opponent>>, matchIndex, seed,
                matches as MutableState<List<MatchResult>>, balanceHistory as MutableState<List<Int>>, points, eliminated,
                singles as MutableState<List<Any>>, coupon as MutableState<Any?>, comboLegs,
                couponResult as MutableState<Any?>, simulating,
            )
        }
    }

    // After a settled match: the run ends on an empty balance, a knockout loss, too few group points or the
    // last round; otherwise the next match opens for bets.
    fun nextMatch() {
        // Does nothing until a match has been settled into lastMatch.
        val result = lastMatch.value ?: return
        val round = matchIndex.intValue
        // The balance is checked first, so an empty balance ends the run even after a win.
        if (balance.intValue <= 0) {
            phase.value = "finished"
            return
        }
        // Any loss on or after index groupRounds ends a format that has knockouts. With three
        // group rounds, index 3 is the first knockout match.
        if (round >= format.groupRounds && format.knockoutRounds > 0 && result.outcome == MatchOutcome.LOSS) {
            eliminated.value = true
            phase.value = "finished"
            return
        }
        // Checked after the last group match. For example, with three group rounds and 4
        // qualifying points, 3 points at index 2 eliminates the team.
        if (round == format.groupRounds - 1 && format.knockoutRounds > 0 && points.intValue < format.qualifyingPoints) {
            eliminated.value = true
            phase.value = "finished"
            return
        }
        // Reaching totalRounds finishes the run, and champion then holds.
        matchIndex.intValue = round + 1
        if (matchIndex.intValue >= format.totalRounds) {
            phase.value = "finished"
        } else {
            // Clears the previous match's bets and results before the next match is priced.
            singles.value = emptyList()
            coupon.value = null
            comboLegs.value = emptyList()
            betResults.value = emptyList()
            couponResult.value = null
            lastMatch.value = null
            phase.value = "betting"
        }
    }

    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("Predictions", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            TextButton(onClick = onBack) { Text("Back") }
        }
        when (phase.value) {
            "setup" -> {
                Text("Start with ${START_CAPITAL}c and bet on your team's matches.", style = MaterialTheme.typography.bodyMedium)
                Competition.entries.forEach { competition ->
                    val selected = competition == tournament.value
                    OutlinedButton(onClick = { tournament.value = competition }, modifier = Modifier.fillMaxWidth()) {
                        Text(
                            TournamentLogos.tournamentName(competition),
                            fontWeight = if (selected) FontWeight.Bold else null,
                            color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
                        )
                    }
                }
                Button(onClick = { start() }, modifier = Modifier.fillMaxWidth()) { Text("Start") }
                HighScores(showHighScores, tournament, highScores.value)
            }
            "loading" -> {
                // "loading" with loading false means the draw produced no team.
                if (loading.value) {
                    Text("Drawing your team...")
                    CircularProgressIndicator()
                } else {
                    Text("No team could be drawn for this tournament.")
                    Button(onClick = { phase.value = "setup" }) { Text("Choose another") }
                }
            }
            "betting", "simulating" -> {
                // Matches before groupRounds are shown as group games with points.
                MatchHeader(teamName, opponentName, matchIndex.intValue, format.totalRounds, matchIndex.intValue < format.groupRounds, balance.intValue, points.intValue, streak.intValue)
                val currentOdds = odds.value
                // The markets stay hidden while simulating or until the odds arrive.
                if (phase.value == "simulating" || currentOdds == null) {
                    Text(if (phase.value == "simulating") "Simulating..." else "Pricing the markets...")
                    CircularProgressIndicator()
                } else {
                    Text("Bets: ${singleBets.size} singles" + (coupon.value?.let { ", 1 combo" } ?: "") + " · ${available}c free", style = MaterialTheme.typography.bodySmall)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { simulate() }, enabled = !simulating.value) { Text("Simulate match") }
                        OutlinedButton(onClick = { simulateFive() }, enabled = !simulating.value) { Text("Sim 5 matches") }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = { showingCombo.value = false }) {
                            Text("Singles", fontWeight = if (!showingCombo.value) FontWeight.Bold else null)
                        }
                        TextButton(onClick = { showingCombo.value = true }) {
                            Text("Combo", fontWeight = if (showingCombo.value) FontWeight.Bold else null)
                        }
                    }
                    if (!showingCombo.value) {
                        // The stake on a log scale between 1 and what is free, like the combo's.
                        val top = if (available.toFloat() < 2f) 2f else available.toFloat()
                        // The stake is round(top^fraction), clamped to between 1 and available.
                        // With 1000 free, a fraction of 0.5 gives round(31.6) = 32, 1 gives 1000,
                        // and 0 gives 1. With nothing free the stake is 0.
                        val stake = if (available < 1) 0 else Math.round(exp(ln(top) * stakeFraction.floatValue)).coerceIn(1, available)
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            Text("Stake: ${stake}c", fontWeight = FontWeight.Bold)
                            // Moves the slider to 1, which stakes everything that is free.
                            TextButton(onClick = { stakeFraction.floatValue = 1f }) { Text(stringResource(R.string.action_all_in)) }
                        }
                        Slider(value = stakeFraction.floatValue, onValueChange = { stakeFraction.floatValue = it }, valueRange = 0f..1f)
                        StatCategory.entries.forEach { category ->
                            TextButton(onClick = {
                                expanded.value = if (category in expanded.value) expanded.value - category else expanded.value + category
                            }) {
                                // The category's name is shown in lowercase with a capital first
                                // letter, followed by an arrow for its open state.
                                Text(category.name.lowercase().replaceFirstChar { it.uppercase() } + if (category in expanded.value) " ▲" else " ▼")
                            }
                            AnimatedVisibility(visible = category in expanded.value) {
                                AnimatedItemList(
                                    ArrayList(MarketType.entries.filter { it.category == category }), currentOdds, singleBets,
                                    category, stake,
                                    { type, checked ->
                                        // A new single on a market replaces the one already on it.
                                        val kept = singleBets.filter { it.type != type }
                                        // Takes the stake and odds at tick time; later slider
                                        // moves do not change a placed bet.
                                        singles.value = if (checked) kept + Bet(type, MatchContent.oddsFor(type, currentOdds), stake) else kept
                                    },
                                    { type -> singles.value = singleBets.filter { it.type != type } },
                                )
                            }
                        }
                    } else {
                        // Legs can be edited only while no coupon is placed.
                        ComboPicker(currentOdds, comboLegs, coupon.value == null)
                        val legs = comboLegs.value.filterIsInstance<MarketType>()
                        // The product of the legs' prices; for example, 1.5 and 2.0 give 3.0. No
                        // legs show as 0.0.
                        val combined = legs.fold(1.0) { acc, type -> acc * ratioFor(type, currentOdds) }
                        Card(Modifier.fillMaxWidth()) {
                            // The coupon is limited by what the singles leave. A leg can be
                            // removed only while no coupon exists, and placing the coupon stores
                            // each leg with its price and a stake of 0, with the stake on the
                            // coupon itself.
                            CollageSummaryContent(
                                coupon.value, legs, afterSingles, if (legs.isEmpty()) 0.0 else combined,
                                { coupon.value = null }, slipVisible, currentOdds,
                                { index -> if (coupon.value == null) comboLegs.value = comboLegs.value.filterIndexed { i, _ -> i != index.toInt() } },
                                { stake ->
                                    coupon.value = ComboBet(ArrayList(legs.map { Bet(it, ratioFor(it, currentOdds), 0) }), stake)
                                },
                            )()
                        }
                    }
                }
            }
            "result" -> {
                MatchHeader(teamName, opponentName, matchIndex.intValue, format.totalRounds, matchIndex.intValue < format.groupRounds, balance.intValue, points.intValue, streak.intValue)
                lastMatch.value?.let { match ->
                    val penalties = match.penaltyScore?.let { " (pens ${it.first}-${it.second})" } ?: ""
                    Text("$teamName ${match.goalsFor} - ${match.goalsAgainst} ${match.opponentName}$penalties", fontWeight = FontWeight.Bold)
                    Text(
                        when (match.outcome) {
                            MatchOutcome.WIN -> "Win"
                            MatchOutcome.DRAW -> "Draw"
                            MatchOutcome.LOSS -> "Loss"
                        }
                    )
                }
                betResults.value.forEach { entry ->
                    val (bet, won) = entry as Pair<Bet, Boolean>
                    // Each settled single shows its market, stake, odds to two decimals and its
                    // outcome.
                    Text("${bet.type.label} ${bet.stake}c @ ${String.format("%.2f", bet.odds)}: " + if (won) "Won" else "Lost")
                }
                couponResult.value?.let { (combo, won) ->
                    Text("Combo (${combo.selections.size} legs) ${combo.stake}c: " + if (won) "Won" else "Lost")
                }
                // nextMatch() decides between the end of the run and the next betting round.
                Button(onClick = { nextMatch() }) { Text("Next match") }
            }
            "finished" -> {
                Text(
                    when {
                        // The checks run in this order, so an empty balance shows "Out of coins"
                        // even after an elimination.
                        balance.intValue <= 0 -> "Out of coins"
                        eliminated.value -> "Eliminated"
                        champion -> "Champion!"
                        else -> "Tournament over"
                    },
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                )
                Text("Final balance: ${balance.intValue}c")
                Text("Matches played: ${matches.value.size}")
                if (rating.value != null) {
                    Card(Modifier.fillMaxWidth()) { TournamentCardContent(3, rating, coins)(Unit) }
                }
                // Only the phase changes here; start() resets the run when it is pressed again.
                Button(onClick = { phase.value = "setup" }) { Text("Play again") }
                HighScores(showHighScores, tournament, highScores.value)
            }
        }
    }
}

@Composable
private fun MatchHeader(team: String, opponent: String, index: Int, total: Int, group: Boolean, balance: Int, points: Int, streak: Int) {
    Text("$team vs $opponent", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    Text("Match ${index + 1}/$total · " + (if (group) "Group, $points pts" else "Knockout"), style = MaterialTheme.typography.bodySmall)
    Text("Balance: ${balance}c", fontWeight = FontWeight.Bold)
    // Shown only for a positive streak. Each step adds 0.1, so a streak of 3 shows x1.3.
    if (streak > 0) Text("Streak ${streak}: winnings x" + String.format("%.1f", 1.0 + streak * 0.1), style = MaterialTheme.typography.bodySmall)
}

/**
 * The combo's markets: those priced between 1.2 and 4.5, and any already picked; one that contradicts a pick is
 * greyed and cannot be ticked. Tapping a market adds or removes it.
 */
@Composable
private fun ComboPicker(odds: MatchOdds, legs: MutableState<List<Any>>, editable: Boolean) {
    val selected = legs.value.filterIsInstance<MarketType>()
    // Every market that contradicts any selected leg.
    val ruledOut = selected.flatMap { contradictions(it) }.toSet()
    // Prices from 1.2 to 4.5 inclusive are offered. A selected leg stays listed even if its price
    // moves outside that range.
    MarketType.entries.filter { val price = ratioFor(it, odds); price in 1.2..4.5 || it in selected }.forEach { type ->
        val isSelected = type in selected
        // A selected leg is never greyed, so it can always be unticked.
        val conflicting = !isSelected && type in ruledOut
        // The row and the checkbox share this guard, so neither adds a conflicting or locked leg.
        val toggle = { if (editable && !conflicting) legs.value = if (isSelected) legs.value - type else legs.value + type }
        Row(
            Modifier.fillMaxWidth().clickable(enabled = editable && !conflicting) { toggle() }.padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val color = if (conflicting) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f) else MaterialTheme.colorScheme.onSurface
            Text(type.label, color = color, style = MaterialTheme.typography.bodyMedium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                val oddsColor = Color(0xFFD4A843)
                Text(String.format("%.2f", ratioFor(type, odds)) + "x", color = if (conflicting) oddsColor.copy(alpha = 0.4f) else oddsColor)
                Checkbox(checked = isSelected, onCheckedChange = { toggle() }, enabled = editable && !conflicting)
            }
        }
    }
}

/** The tournament's high scores behind a toggle: rank, final balance, matches, and a mark for champions. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HighScores(show: MutableState<Boolean>, tournament: MutableState<Competition>, scores: List<*>) {
    TextButton(onClick = { show.value = !show.value }) {
        // The toggle's label comes from TournamentCardContent with the toggle and tournament
        // states.
        TournamentCardContent(2, show as MutableState<Any?>, tournament as MutableState<Any?>)(Unit)
    }
    AnimatedVisibility(visible = show.value) {
        Column {
            if (scores.isEmpty()) Text("No high scores yet", style = MaterialTheme.typography.bodySmall)
            scores.forEachIndexed { index, item ->
                val entry = item as PredictHighScoreEntity
                Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The rank is the position in the list as PlayerListLoader loaded it.
                    Text("#${index + 1}", fontWeight = FontWeight.Bold)
                    Text("${entry.capital}c", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                    Text("${entry.matchesPlayed} matches" + if (entry.isChampion) " · champion" else "")
                }
            }
        }
    }
}
