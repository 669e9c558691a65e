// DraftScreens: holder of the co-op draft screen, Draft Battles (the "coop" route: the mode row cpu/online/friend,
// the setup, "vs_splash", both sides' drafts, the match simulated locally, the best-of series and its rematch),
// written from its callers (MatchScreenContent's NavGraph, LobbyMessageHandler, MatchResetAction, DraftSubmitContinuation,
// PredictScreenLambda, ShareResultAction), and of the team rating.
package app.draft

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.betting.MatchResult2
import app.betting.MatchSimulator
import app.game3.Competition
import app.game3.DraftState
import app.game3.EventType
import app.game3.Formation
import app.game3.Tactic
import app.catalogue.AdsAndReview
import app.match.DraftDelayer
import app.match.LiveMatch
import app.match.MatchWidgets
import app.match.OnlineMatchSync
import app.match.SaveDraftMatch
import app.net.CoopClient
import com.google.gson.Gson
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import app.match.bestOfSelector
import app.match.fullTimeTick
import app.match.matchmakingScreen
import app.match.selectionList
import app.match.tournamentSelector
import app.match.yearRangeSlider
import app.rules.SquadDefaults
import app.rules.SquadRules
import app.squad.DraftViewModelFactory
import app.squad.SquadBuilderViewModel
import app.squad.nation
import app.squad.placePlayer
import app.ui.SettingsScreens
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.SkinDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.betting.Breakdown
import app.betting.CampaignResult
import app.betting.Rating
import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.Player

/**
 * Holds the Draft Battles screen and its helpers. The rating, series and share-text functions are
 * pure arithmetic on their arguments, while DraftScreen keeps all of its state in remembered
 * Compose values and passes them to the helpers and to OnlineMatchSync.
 */
object DraftScreens {
    /**
     * Rates one played tournament from 1 to 5 stars: how far the team went, how clearly it won and
     * how often it kept a clean sheet, scaled by difficulty, plus bonuses for a challenge mode,
     * the squad's spread of nations and chemistry above 1.0.
     */
    fun computeTeamRating(
        result: CampaignResult,
        difficulty: Difficulty,
        challengeMode: ChallengeMode,
        players: List<Player>,
        chemistry: Double,
    ): Rating {
        // This is the divisor for every per-match average. The floor of 1 keeps an empty match
        // list from dividing by zero, so zero matches give zero clean-sheet and dominance scores
        // instead of NaN.
        val matchCount = result.matches.size.coerceAtLeast(1)
        // A champion always takes the full 3.0. Otherwise 2.5 is scaled by stages won per match,
        // so 2 stages won over 4 matches gives 2.5 * 2 / 4 = 1.25.
        val resultScore = if (result.champion) 3.0 else 2.5 * result.stagesWon / matchCount
        // Goal difference per match, divided by 2.5 and clamped to 0..1. For example, +5 over 4
        // matches gives 1.25 / 2.5 = 0.5. A negative difference gives 0, and +2.5 or more per
        // match gives the full 1.0.
        val dominanceScore = ((result.totalScored - result.totalConceded).toDouble() / matchCount / 2.5).coerceIn(0.0, 1.0)
        // This is worth up to 0.5, as the share of matches with no goal against. Two clean sheets
        // in 4 matches give 0.5 * 2 / 4 = 0.25.
        val cleanSheetScore = 0.5 * result.matches.count { it.goalsAgainst == 0 } / matchCount
        // Only the three performance parts are scaled by this multiplier, from 0.8 to 1.3; the
        // bonuses are added after it. The when is exhaustive, so a new Difficulty entry needs its
        // own branch here.
        val difficultyMultiplier = when (difficulty) {
            Difficulty.Beginner -> 0.8
            Difficulty.Amateur -> 0.9
            Difficulty.SemiPro -> 1.0
            Difficulty.Professional -> 1.1
            Difficulty.WorldClass -> 1.2
            Difficulty.Legend -> 1.3
        }
        // Every challenge mode other than NONE earns the same flat 0.3.
        val challengeBonus = if (challengeMode == ChallengeMode.NONE) 0.0 else 0.3
        // Counts distinct nations, dropping empty strings, so players with no nation do not add a
        // nation of their own.
        val nations = players.map { it.nation }.filter { it.isNotEmpty() }.distinct().size
        // This is worth up to 0.2. For example, 11 players from 6 nations give 0.2 * 6 / 11 ≈
        // 0.109. An empty squad returns 0 before dividing by its size.
        val diversityBonus = if (players.isEmpty()) 0.0 else 0.2 * nations / players.size
        // Only chemistry above 1.0 counts, doubled and capped at 0.2. For example, 1.05 gives 0.1,
        // anything from 1.1 upward gives 0.2, and 1.0 or below gives 0.
        val chemistryBonus = ((chemistry - 1.0) * 2.0).coerceIn(0.0, 0.2)
        // Worked example: a champion (3.0) with dominance 0.5 and clean sheets 0.25 sums to 3.75.
        // At Professional, 3.75 * 1.1 = 4.125; adding 0.3 + 0.109 + 0.1 gives 4.634. The clamp
        // cuts the highest possible total of 6.55 down to 5.0.
        val score = ((resultScore + dominanceScore + cleanSheetScore) * difficultyMultiplier +
            challengeBonus + diversityBonus + chemistryBonus).coerceIn(0.0, 5.0)
        // The thresholds step by 1.0 from 1.5, and any score below 1.5, including 0, still earns
        // one star, so stars always lie in 1..5. For example, 2.49 gives 2 stars.
        val stars = when {
            score >= 4.5 -> 5
            score >= 3.5 -> 4
            score >= 2.5 -> 3
            score >= 1.5 -> 2
            else -> 1
        }
        // Each part goes into Breakdown unscaled, with the multiplier kept separately, so a reader
        // can rebuild the score from it.
        return Rating(
            stars,
            score,
            Breakdown(resultScore, dominanceScore, cleanSheetScore, difficultyMultiplier, challengeBonus, diversityBonus, chemistryBonus),
        )
    }

    /** The wins that take a best-of series: 2 of 3, 3 of 5, 1 of 1. */
    fun winsNeeded(bestOf: Int): Int = bestOf / 2 + 1

    /** The series' end: true (won) or false (lost) once a side has the wins it needs, null while it goes on. */
    fun seriesWon(bestOf: Int, wins: Int, losses: Int): Boolean? = when {
        // Integer halving gives Bo1 → 1, Bo3 → 2 and Bo5 → 3; an even value such as 4 needs 3.
        // Wins are tested before losses, so if both counts reached the target the series reads as
        // won.
        wins >= winsNeeded(bestOf) -> true
        losses >= winsNeeded(bestOf) -> false
        else -> null
    }

    /**
     * Reads a star-projected state as Boolean. Every caller in this file passes isCpu, which holds
     * a Boolean.
     */
    fun readIsCpu(state: MutableState<*>): Boolean = state.value as Boolean

    // The state writes LobbyMessageHandler and MatchResetAction name: the lobby's searching flag, the opponent's
    // done flag, the opponent's pick count, the series' wins and losses.
    fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    fun setFlagState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    /**
     * These setters all write the value straight through. Within this file, rematch zeroes wins
     * with setStepCount, losses with setStepOffset and pickCounter with advanceStepper.
     */
    fun advanceStepper(state: MutableIntState, value: Int) { state.intValue = value }
    fun setStepCount(state: MutableIntState, value: Int) { state.intValue = value }
    fun setStepOffset(state: MutableIntState, value: Int) { state.intValue = value }

    /** The series' line to share (ShareResultAction): the score, won or lost, and the best-of. */
    fun seriesShareText(wins: Int, losses: Int, bestOf: Int): String =
        "ELVN Draft Battles series result: $wins\u2013$losses " + (if (wins >= winsNeeded(bestOf)) "Won!" else "Lost") + " (Bo$bestOf)"

    /**
     * A new online client for a lobby request ("MATCHMAKE", "CREATE", "JOIN|code"), sent once the socket opens;
     * the one held before is closed.
     */
    fun connect(client: MutableState<CoopClient?>, command: String) {
        // The previous client is disconnected before a new one replaces it, so the state holds one
        // client at a time. With no previous client, the safe call skips this step.
        client.value?.disconnect()
        val next = CoopClient()
        // The request text is stored on the new client before it is published and told to connect.
        next.lastMessage = command
        // Writing client.value restarts DraftScreen's effect keyed on it, so the room handling
        // moves over to the new client.
        client.value = next
        next.connect(command)
    }

    /**
     * The CPU's draft: from each squad drawn for it, the best rated player who fits an empty slot, one pick
     * at a time (pickCounter counts them, as OPPONENT_PICK does online), until the XI is complete.
     */
    suspend fun cpuDraft(cpu: SquadBuilderViewModel, pickCounter: MutableIntState): DraftState {
        // Misses are never reset after a successful pick, so the draft stops after 20 failed
        // fetches in total, not 20 in a row. In that case it returns a state that may be
        // incomplete.
        var misses = 0
        while (!cpu.squadState.isComplete() && misses < 20) {
            // A null squad, for example when the fetch times out, counts as a miss.
            val squad = cpu.fetchSquadWithTimeout()
            val state = cpu.squadState
            // Players are kept only if SquadRules lets them fit some slot and they do not clash
            // with the CPU's earlier picks. maxByOrNull then takes the highest rated, and the
            // first in list order wins a tie.
            val player = squad?.players
                ?.filter { SquadRules.canPlaceAnyPlayer(state, it) && !cpu.conflictsWithSelection(it) }
                ?.maxByOrNull { it.rating }
            if (squad == null || player == null) {
                misses++
                continue
            }
            // Takes the first slot getEligibleSlots returns, for a player the filter above already
            // passed through canPlaceAnyPlayer.
            val slot = SquadRules.getEligibleSlots(state, player).first()
            // In WORLD_CUP and EURO draws the player takes the drawn squad's nation; in other
            // competitions he keeps his own. In every case he takes the squad's year.
            val placed = player.copy(
                nation = if (squad.tournament == Competition.WORLD_CUP || squad.tournament == Competition.EURO) squad.nation else player.nation,
                year = squad.year,
            )
            // The placement runs with the drawn squad set as currentSquad, then currentSquad is
            // cleared. The stored state therefore never keeps an offered squad, and the next loop
            // draws afresh.
            cpu.squadState = SquadRules.placePlayer(state.copy(currentSquad = squad), placed, slot).copy(currentSquad = null)
            // This shared counter feeds the "Opponent picks: n/…" line on the waiting_opponent
            // screen.
            pickCounter.intValue = pickCounter.intValue + 1
            // The 250 ms pause lets the pick count visibly climb. Because delay suspends,
            // cancelling the calling effect stops the draft at this point.
            delay(250)
        }
        return cpu.squadState
    }

    /**
     * The "coop" route: Draft Battles. Against the CPU: setup, "vs_splash", both sides draft, the match is
     * simulated here, the result is stored in online_matches ("draft_battle") and the best-of series counts it;
     * a finished series offers the rematch. Online and with a friend the lobby's room actions start a client.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DraftScreen(
        viewModelFactory: DraftViewModelFactory,
        albumDao: AlbumDao,
        onlineMatchDao: OnlineMatchDao,
        joinCode: String?,
        entries: List<Any>,
        onBack: () -> Any?,
        skinDao: SkinDao? = null,
    ) {
        // Both ViewModels come from the same factory but with different keys, so each side has its
        // own squad state in the same owner.
        val me = viewModel<SquadBuilderViewModel>(key = "coop_me", factory = viewModelFactory)
        val cpu = viewModel<SquadBuilderViewModel>(key = "coop_cpu", factory = viewModelFactory)
        val scope = rememberCoroutineScope()
        // A join code opens the screen in friend mode with isCpu false; otherwise it opens against
        // the CPU. The mode row's onClick keeps mode and isCpu in step afterwards.
        val mode = remember { mutableStateOf(if (joinCode != null) "friend" else "cpu") }
        val isCpu = remember { mutableStateOf(joinCode == null) }
        // The when below renders "vs_splash", "draft", "waiting", "waiting_opponent" and
        // "simulating". Every other value, starting with "lobby", shows the setup page.
        val screen = remember { mutableStateOf("lobby") }
        val status = remember { mutableStateOf("") }
        val roomCode = remember { mutableStateOf(joinCode ?: "") }
        val searching = remember { mutableStateOf(false) }
        // The tournament selector never lets this set become empty, so start can always pick a
        // random entry.
        val selectedSet = remember { mutableStateOf(setOf(Competition.WORLD_CUP)) }
        val formation = remember { mutableStateOf(SquadDefaults.formation433) }
        val tactic = remember { mutableStateOf(Tactic.Balanced) }
        // The year range runs from 1990 to 2024 by default; the slider allows 1950..2024.
        val gridSize = remember { mutableStateOf(1990f..2024f) }
        val bestOf = remember { mutableIntStateOf(3) }
        val currentMatch = remember { mutableStateOf<DraftState?>(null) }
        val opponentDone = remember { mutableStateOf(false) }
        val pickCounter = remember { mutableIntStateOf(0) }
        val opponentDraft = remember { mutableStateOf<DraftState?>(null) }
        val matchResult = remember { mutableStateOf<MatchResult2?>(null) }
        val wins = remember { mutableIntStateOf(0) }
        val losses = remember { mutableIntStateOf(0) }
        // Counts the matches finished in the current series and feeds the "Match n" labels;
        // rematch resets it to 0.
        val played = remember { mutableIntStateOf(0) }
        val client = remember { mutableStateOf<CoopClient?>(null) }
        // The host flag decides who sees the Start Match button; each online rematch flips it.
        val isHost = remember { mutableStateOf(true) }
        val opponents = remember { mutableStateOf(emptyList<String>()) }
        val gson = remember { Gson() }
        // The value from rememberConsentForm is only handed on to OnlineMatchSync, as the sounds
        // argument.
        val sounds = AdsAndReview.rememberConsentForm()
        val context = LocalContext.current
        // Holds the seconds spent on the "waiting" screen.
        val waited = remember { mutableIntStateOf(0) }

        // START: a new match from the series' settings; against the CPU its draft runs beside ours.
        fun start() {
            // The tournament is drawn at random from the selected set for each match, so a series
            // can change tournament between matches. The years are truncated, so 1990.7 becomes
            // 1990.
            val base = SquadRules.newGameState(formation.value, tactic.value)
            val match = base.copy(
                tournament = selectedSet.value.random(),
                yearMin = gridSize.value.start.toInt(),
                yearMax = gridSize.value.endInclusive.toInt(),
            )
            currentMatch.value = match
            // The per-match state is cleared before the screen changes. Otherwise the ready flag
            // or a stale opponent draft could trigger a simulation for the new match.
            opponentDone.value = false
            pickCounter.intValue = 0
            opponentDraft.value = null
            matchResult.value = null
            // Switching to "vs_splash" fires the splash effect, which resets our squad for this
            // match.
            screen.value = "vs_splash"
        }

        // The RESULT: the series counts it and online_matches stores it.
        fun finish(result: MatchResult2) {
            // The result is stored before the screen switches, so the "simulating" branch can read
            // it on its first frame.
            matchResult.value = result
            played.intValue = played.intValue + 1
            // Draws raise played but neither wins nor losses. A Bo3 standing at 1–1 after a draw
            // therefore needs a fourth match.
            when (result.outcome) {
                app.betting.MatchOutcome.WIN -> wins.intValue = wins.intValue + 1
                app.betting.MatchOutcome.LOSS -> losses.intValue = losses.intValue + 1
                else -> {}
            }
            screen.value = "simulating"
            // The save runs on the composition's scope, so leaving the screen straight away can
            // cancel it.
            scope.launch { SaveDraftMatch(onlineMatchDao, result).save() }
        }

        // Rematch (MatchResetAction 0): the series starts again from nil; online both ask (REMATCH) and the new
        // series starts with the sides swapped.
        fun rematch() {
            setStepCount(wins, 0)
            setStepOffset(losses, 0)
            played.intValue = 0
            // Against the CPU a new series starts at once with the same settings.
            if (readIsCpu(isCpu)) {
                start()
            } else if (screen.value != "waiting") {
                client.value?.sendMessage("REMATCH")
                isHost.value = !isHost.value
                screen.value = "waiting"
                status.value = "New series (swapped)..."
                matchResult.value = null
                // Resets the shown opponent pick count for the series to come.
                advanceStepper(pickCounter, 0)
            }
        }

        // The next match of a series: online both say READY and the server STARTs it.
        fun next() {
            if (readIsCpu(isCpu)) {
                start()
            } else {
                // Online, the next match is not started here; the screen waits until the server's
                // frames move it on.
                client.value?.sendMessage("READY")
                screen.value = "waiting"
                status.value = "Waiting for the opponent..."
            }
        }

        // Our draft is done (DraftSubmitContinuation): online it goes to the server without the squad on offer.
        fun submit() {
            if (!readIsCpu(isCpu)) {
                // runCatching absorbs failures from serialising or sending, so the screen still
                // moves on. The offered squad is cleared so that only the picked squad is sent.
                runCatching { client.value?.sendMessage("DRAFT_DONE|" + gson.toJson(me.squadState.copy(currentSquad = null))) }
            }
            // Against the CPU, this switch fires the effect that runs the CPU draft.
            screen.value = "waiting_opponent"
        }

        // The room (OnlineMatchSync → LobbyMessageHandler): the client's frames drive the states; it goes with the screen.
        LaunchedEffect(client.value) {
            // The effect restarts whenever the client changes, which cancels the run for the
            // previous client. With no client it does nothing.
            if (client.value != null) {
                // OnlineMatchSync gets these states themselves, not their values, so its writes
                // drive the screen directly.
                OnlineMatchSync(client, gson, sounds, onlineMatchDao, roomCode, screen, status, searching, selectedSet, formation,
                    tactic, gridSize, currentMatch, opponentDone, pickCounter, opponents, matchResult, wins, losses, scope, isCpu)
                    .invoke(this)
            }
        }
        // When the screen leaves composition, whatever client is current at that moment is
        // disconnected.
        DisposableEffect(Unit) { onDispose { client.value?.disconnect() } }
        // The time spent in the room waiting, shown there.
        LaunchedEffect(screen.value) {
            // Any screen change restarts the count at 0. The loop ends once the screen leaves
            // "waiting"; for example, 75 seconds show as 1:15.
            waited.intValue = 0
            while (screen.value == "waiting") {
                delay(1000)
                waited.intValue = waited.intValue + 1
            }
        }
        // A guest who joined by code is ready at once: the host starts the match.
        LaunchedEffect(status.value) {
            // Fires only on this exact status text, and only when the value changes, so setting
            // the same text twice sends READY once.
            if (status.value == "Joined! Waiting for host to start...") client.value?.sendMessage("READY")
        }
        // Online, a RESULT counts one more match played.
        LaunchedEffect(matchResult.value) {
            // Only an online result is counted here, because a CPU match is counted in finish.
            // Resetting the result to null counts nothing.
            if (!readIsCpu(isCpu) && matchResult.value != null) played.intValue = played.intValue + 1
        }
        // Online, each of our picks is told to the opponent (OPPONENT_PICK on its side).
        LaunchedEffect(screen.value) {
            // Runs only while the screen stays "draft". Changing the screen cancels the collect.
            if (screen.value == "draft" && !readIsCpu(isCpu)) {
                // Picks already on the board when drafting starts are not announced.
                var last = me.uiState.value.filledCount
                me.uiState.collect { ui ->
                    repeat(ui.filledCount - last) { client.value?.sendMessage("PICK") }
                    last = maxOf(last, ui.filledCount)
                }
            }
        }

        // Against the CPU its draft starts once ours is done (DraftSubmitContinuation: nothing is sent).
        LaunchedEffect(screen.value) {
            val match = currentMatch.value
            // Checking opponentDone keeps a later pass from redrafting the CPU for the same match.
            if (screen.value == "waiting_opponent" && readIsCpu(isCpu) && match != null && !opponentDone.value) {
                // The CPU drafts under the same formation, style, tournament, difficulty and years
                // as our side.
                cpu.resetSquad(match.formation, match.style, match.tournament, match.difficulty, match.yearMin, match.yearMax, 0, null)
                opponentDraft.value = cpuDraft(cpu, pickCounter)
                opponentDone.value = true
            }
        }
        // The effect below is keyed on this Boolean, so it runs again only when ready flips.
        val ready = screen.value == "waiting_opponent" && opponentDone.value
        LaunchedEffect(ready) {
            val mine = me.squadState
            // opponentDraft is filled only by the CPU draft in this screen, so online this effect
            // does nothing.
            val theirs = opponentDraft.value
            if (ready && theirs != null) {
                // The 1.2 s pause keeps the "draft ready! Simulating..." line on screen before the
                // result replaces it.
                delay(1200)
                // Seeding with the current time makes each match's simulation differ.
                finish(MatchSimulator.simulateFriendly(mine, theirs, System.currentTimeMillis()))
            }
        }
        LaunchedEffect(screen.value) {
            val match = currentMatch.value
            if (screen.value == "vs_splash" && match != null) {
                // Our board is reset with the match's settings before DraftDelayer is handed the
                // screen state.
                me.resetSquad(match.formation, match.style, match.tournament, match.difficulty, match.yearMin, match.yearMax, 0, null)
                DraftDelayer(screen).run()
            }
        }

        when (screen.value) {
            "vs_splash" -> Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("You", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                Text("VS", style = MaterialTheme.typography.displayMedium, fontWeight = FontWeight.Bold)
                Text(if (readIsCpu(isCpu)) "CPU" else "Opponent", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                // played counts finished matches, so the match about to be played is played + 1.
                Text("Match ${played.intValue + 1} · Best of ${bestOf.intValue} · ${currentMatch.value?.tournament?.name ?: ""}")
            }
            "draft" -> DraftBoard(me, { submit() }, { onBack() })
            "waiting" -> Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Draft Battles", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                if (roomCode.value.isNotEmpty()) Text("Room code: ${roomCode.value}", style = MaterialTheme.typography.titleLarge)
                Text(status.value.ifEmpty { "Waiting for an opponent..." })
                // Shows minutes and zero-padded seconds; for example, 65 seconds show as 1:05.
                Text("Waiting ${waited.intValue / 60}:${(waited.intValue % 60).toString().padStart(2, '0')}", style = MaterialTheme.typography.bodySmall)
                // Only the host sees Start Match, and only after the status reads exactly
                // "Opponent joined!".
                if (isHost.value && status.value == "Opponent joined!") {
                    Button(onClick = { client.value?.sendMessage("READY"); status.value = "Starting..." }, modifier = Modifier.fillMaxWidth()) { Text("Start Match") }
                }
                // Clearing the client also stops the room effect keyed on it.
                OutlinedButton(onClick = { client.value?.disconnect(); client.value = null; screen.value = "lobby" }, modifier = Modifier.fillMaxWidth()) { Text("Leave") }
            }
            "waiting_opponent" -> Column(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
                    Text("Series: You ${wins.intValue} – ${losses.intValue} ${if (readIsCpu(isCpu)) "CPU" else "Opponent"} (Bo${bestOf.intValue})")
                    // Uses the match's slot count, or 11 when there is no match.
                    Text("Opponent picks: ${pickCounter.intValue}/${currentMatch.value?.slots?.size ?: 11}")
                    if (screen.value == "waiting_opponent") {
                        Text(
                            if (opponentDone.value) { if (readIsCpu(isCpu)) "CPU draft ready! Simulating..." else "Opponent also done! Simulating..." }
                            else "Draft done. Waiting for the opponent...",
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
            "simulating" -> {
                val result = matchResult.value
                // Null while the series is still open; true or false once a side has its wins.
                val won = seriesWon(bestOf.intValue, wins.intValue, losses.intValue)
                // The match plays live first (Skip ends it), then its result with the full-time stats.
                val watched = remember(result) { mutableStateOf(result == null) }
                val stop = remember(result) { mutableStateOf(false) }
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    if (result != null && !watched.value) {
                        // LiveMatch watches stop and calls back when it finishes. That callback is
                        // what switches the view to the summary.
                        LiveMatch(result, "You", if (readIsCpu(isCpu)) "CPU" else "Opponent", stop, skinDao) { watched.value = true }
                        OutlinedButton(onClick = { stop.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
                    } else {
                    if (result != null) {
                        // played has already been incremented for this result, so it numbers the
                        // finished match.
                        Text("Match ${played.intValue}: You ${result.goalsFor} – ${result.goalsAgainst} ${if (readIsCpu(isCpu)) "CPU" else "Opponent"}",
                            style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                        Text(when (result.outcome) { app.betting.MatchOutcome.WIN -> "You win!"; app.betting.MatchOutcome.LOSS -> "You lose"; else -> "Draw" })
                        // Only goals and own goals are listed, each with its minute.
                        result.events.filter { it.type == EventType.GOAL || it.type == EventType.OWN_GOAL }.forEach {
                            Text("${it.minute}' ${it.playerName}", style = MaterialTheme.typography.bodySmall)
                        }
                        if (result.mvpName.isNotEmpty()) Text("MVP: ${result.mvpName}")
                        MatchWidgets.statsPanel(fullTimeTick(result))
                    }
                    Text("Series: You ${wins.intValue} – ${losses.intValue} (Bo${bestOf.intValue})", fontWeight = FontWeight.Bold)
                    if (status.value == "Opponent wants rematch!") Text(status.value)
                    // An open series offers the next match; a decided one offers rematch and share
                    // instead.
                    if (won == null) {
                        Button(onClick = { next() }, modifier = Modifier.fillMaxWidth()) { Text("Next match") }
                    } else {
                        Text(if (won) "Series won!" else "Series lost", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                        Button(onClick = { rematch() }, modifier = Modifier.fillMaxWidth()) { Text("Rematch") }
                        // The share text goes to the system chooser as plain text.
                        OutlinedButton(onClick = {
                            val share = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(android.content.Intent.EXTRA_TEXT, seriesShareText(wins.intValue, losses.intValue, bestOf.intValue))
                            context.startActivity(android.content.Intent.createChooser(share, "Share"))
                        }, modifier = Modifier.fillMaxWidth()) { Text("Share") }
                    }
                    OutlinedButton(onClick = { onBack() }, modifier = Modifier.fillMaxWidth()) { Text("Home") }
                    }
                }
            }
            else -> Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onBack() }) { Text("Back") }
                    Text("Draft Battles", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                }
                SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
                    // Picking a mode also sets isCpu, so the two never disagree. The index and the
                    // count of 3 shape each segment.
                    listOf("cpu" to "CPU", "online" to "Online", "friend" to "Friend").forEachIndexed { index, (key, label) ->
                        SegmentedButton(
                            selected = mode.value == key,
                            onClick = { mode.value = key; isCpu.value = key == "cpu" },
                            shape = SegmentedButtonDefaults.itemShape(index, 3),
                        ) { Text(label) }
                    }
                }
                // Tapping toggles a tournament. Removing the last one puts it straight back, so
                // {WORLD_CUP} tapped on WORLD_CUP stays {WORLD_CUP}. A null tap is ignored.
                tournamentSelector(selectedSet.value, { t ->
                    if (t != null) selectedSet.value = (if (t in selectedSet.value) selectedSet.value - t else selectedSet.value + t).ifEmpty { setOf(t) }
                }, allowAll = false)
                selectionList("Formation", SquadDefaults.allFormations, formation.value, { f: Formation -> formation.value = f }, { f: Formation -> Text(f.name) })
                selectionList("Tactic", Tactic.entries, tactic.value, { t: Tactic -> tactic.value = t }, { t: Tactic -> Text(t.name) })
                yearRangeSlider(gridSize.value, 1950f..2024f, { gridSize.value = it })
                bestOfSelector(bestOf.intValue, { bestOf.intValue = it })
                if (status.value.isNotEmpty()) Text(status.value)
                if (mode.value == "cpu") {
                    Button(onClick = { start() }, modifier = Modifier.fillMaxWidth()) { Text("Start vs CPU") }
                } else {
                    // Matchmaking and room creation make us host; joining makes us guest. A typed
                    // code is uppercased and cut to 4 characters, so "ab12x" becomes "AB12".
                    matchmakingScreen(
                        isMatchmaking = searching.value,
                        onMatchmake = { searching.value = true; isHost.value = true; connect(client, "MATCHMAKE") },
                        onRetry = { searching.value = true; connect(client, "MATCHMAKE") },
                        onCancel = {
                            client.value?.sendMessage("CANCEL_QUEUE")
                            client.value?.disconnect()
                            client.value = null
                            searching.value = false
                            status.value = ""
                        },
                        onCreateRoom = { isHost.value = true; connect(client, "CREATE") },
                        joinCode = roomCode.value,
                        onJoinCodeChange = { roomCode.value = it.uppercase().take(4) },
                        onJoinRoom = { isHost.value = false; connect(client, "JOIN|" + roomCode.value) },
                        createText = "Create Room",
                        joinCodeLabel = "Room code",
                        joinText = "Join Room",
                    )
                }
            }
        }
    }
}

/** The solo draft board (SettingsScreens) for one side of the battle. */
@Composable
private fun DraftBoard(vm: SquadBuilderViewModel, onDone: () -> Unit, onHome: () -> Unit) {
    // Hands this side's ViewModel and the done and home callbacks to SettingsScreen.
    SettingsScreens.SettingsScreen(onDone, onHome, vm, currentComposer, 0)
}
