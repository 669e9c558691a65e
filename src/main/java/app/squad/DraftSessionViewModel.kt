/*
 * Turns a completed draft into a tuned XI, then plays a tournament with it, and publishes each
 * step through StateFlows for the UI. startDraft makes up to five tries to lift the squad to 80
 * chemistry with no weak formation slot. It keeps the best try by chemHealth, emits a DraftUiState
 * and hands that XI to startSimulation on the main thread. startSimulation computes the whole
 * tournament off the main thread in one call, then reveals the matches round by round. It waits on
 * timed delays and on the UI's replayDone signal unless skipToEnd has turned on fast-forward, then
 * saves the run, pays coins and checks achievements.
 */
package app.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalogue.DraftRepository
import app.game3.ChallengeMode
import app.game3.DraftState
import app.game3.Player
import com.seltevan.data.db.TrainerPerkDao
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import app.betting.CampaignResult
import app.betting.CampaignUtils
import app.betting.MatchResult2
import app.betting.MatchSimulator
import app.betting.TuningFactory
import app.catalogue.CoinManager
import app.data.dao.collectPerks
import app.data.A

// VIEWMODEL

class DraftSessionViewModel(
    private val adManager: Bb,
    val repository: DraftRepository,
    private val perkDao: TrainerPerkDao,
) : ViewModel() {

    /**
     * Stays null until startDraft has finished its tries, then holds the squad that was picked.
     */
    private val _draftUiState = MutableStateFlow<DraftUiState?>(null)
    val draftUiState: StateFlow<DraftUiState?> = _draftUiState.asStateFlow()

    // The XI the tournament runs on (the simulating screen, its replay and its formation change)
    var draftState: DraftState? = null

    private val _rerolls = MutableStateFlow(0)
    val rerolls: StateFlow<Int> = _rerolls.asStateFlow()

    private val _chemistry = MutableStateFlow<Int?>(null)
    val chemistry: StateFlow<Int?> = _chemistry.asStateFlow()

    /**
     * Public and writable; startDraft and startSimulation clear it when they start and write a
     * message when they fail.
     */
    val error = MutableStateFlow<String?>(null)

    private val _pending = MutableStateFlow<List<Player>>(emptyList())
    private val _legend = MutableStateFlow<String?>(null)
    val legend: StateFlow<String?> = _legend.asStateFlow()
    private val _budget = MutableStateFlow(0)
    val budget: StateFlow<Int> = _budget.asStateFlow()
    private val _budgetTotal = MutableStateFlow(1)
    val budgetTotal: StateFlow<Int> = _budgetTotal.asStateFlow()
    private val _undo = MutableStateFlow<DraftState?>(null)
    val undo: StateFlow<DraftState?> = _undo.asStateFlow()

    private var pendingState: DraftState? = null
    @Volatile private var loading = false
    private var started = false
    var lastTimestamp = 0L

    // The tournament run shown on the simulating screen
    val selection = MutableStateFlow<Int?>(null)
    /**
     * Zero-based index of the match being revealed.
     */
    val round = MutableStateFlow(0)
    val matchResult = MutableStateFlow<MatchResult2?>(null)
    val opponent = MutableStateFlow<String?>(null)
    val results = MutableStateFlow<List<MatchResult2>>(emptyList())
    val campaignResult = MutableStateFlow<CampaignResult?>(null)
    /**
     * Percent of matches revealed so far, from 0 to 100.
     */
    val progress = MutableStateFlow(0)
    val savedRunId = MutableStateFlow<Long?>(null)
    /**
     * Turns true only after a run has finished and been saved without an exception.
     */
    @Volatile var isComplete = false
    @Volatile var isSimulating = false
    @Volatile private var fastForward = false
    // The live view replays each revealed match; the next round waits until it is over (or skipped)
    val replayDone = MutableStateFlow(true)
    var teamName = ""

    /**
     * Runs once per instance, and only for a complete state; later calls return at once because
     * started stays true.
     */
    fun startDraft(state: DraftState, teamName: String) {
        if (started || !state.isComplete()) return
        started = true
        loading = false
        _draftUiState.value = null
        _rerolls.value = 0
        _chemistry.value = null
        error.value = null
        pendingState = state
        _undo.value = null
        viewModelScope.launch(Dispatchers.Default) {
            val maxRetries = 5
            var finalResult: Pair<Int, List<Boolean>>? = null
            var finalState: DraftState? = null
            // Each try evolves and improves the original drafted state again, not the result of
            // the previous try, so the tries do not build on each other.
            for (attempt in 0 until maxRetries) {
                try {
                    // If the drafted XI already reaches 80 chemistry with no weak slot, it is kept
                    // unchanged and no evolution runs.
                    val (chem, weakSlots) = state.avgChem(repository::chemBetween).toInt() to state.formationWeakSlots()
                    if (chem >= 80 && weakSlots.none { it }) {
                        finalResult = chem to weakSlots
                        finalState = state
                        break
                    }
                    val evolved = state.evolveUntilValid(repository)
                    val improved = evolved.improveWeakLinks(repository)
                    val (ec, ew) = improved.avgChem(repository::chemBetween).toInt() to improved.formationWeakSlots()
                    // Accept if sufficiently good
                    if (ec >= 80 && ew.none { it }) {
                        finalResult = ec to ew
                        finalState = improved
                        break
                    }
                    // Track the best result by chemHealth
                    if (finalResult == null || improved.chemHealth() > (finalState?.chemHealth() ?: 0)) {
                        finalResult = ec to ew
                        finalState = improved
                    }
                } catch (e: Exception) {
                    // A failing try is logged and still uses up one of the five; the loop goes on.
                    e.printStackTrace()
                }
            }
            // The original state is measured here only when all five tries threw; if that also
            // throws, the error is published and neither a UI state nor a simulation follows.
            val (chem, weakSlots) = finalResult ?: try {
                state.avgChem(repository::chemBetween).toInt() to state.formationWeakSlots()
            } catch (e: Exception) {
                error.value = "Draft failed: ${e.message}"
                return@launch
            }
            // Falls back to the drafted state only in that all-failed case, since finalState and
            // finalResult are always set together.
            val stateToEmit = finalState ?: state
            // The new UI state has no pending player, no open slots, zero power values and no
            // undo. Salary cap mode is on only in the salary cap challenge.
            _draftUiState.value = DraftUiState(
                slots            = stateToEmit.slots,
                rerollsLeft      = stateToEmit.rerollsLeft,
                currentSquad     = stateToEmit.currentSquad,
                isComplete       = stateToEmit.isComplete(),
                filledCount      = stateToEmit.countFilledSlots(),
                needsSkip        = false,
                isLoading        = false,
                lastPickedIndex  = -1,
                chemistryPercent = chem,
                formationName    = stateToEmit.formation.name,
                error            = null,
                legendCollected  = null,
                pendingPlayer    = null,
                openSlotIndices  = emptyList(),
                powerAtk         = 0f,
                powerMid         = 0f,
                powerDef         = 0f,
                isSalaryCap      = stateToEmit.challengeMode == ChallengeMode.SALARY_CAP,
                budgetRemaining  = stateToEmit.remainingBudget(),
                budgetTotal      = stateToEmit.budget,
                canUndo          = false,
            )
            _chemistry.value = chem
            // Marks the start of the draft-to-finish time that startSimulation passes to
            // computeUnlockedAchievements.
            lastTimestamp = System.currentTimeMillis()
            // The tournament runs on the XI the attempts yield.
            withContext(Dispatchers.Main) { startSimulation(stateToEmit, teamName) }
        }
    }

    /**
     * A call made while a run is in progress is ignored; isSimulating is cleared in finally
     * whether the run succeeds or fails, and every run flow is reset here so a new run starts
     * clean.
     */
    fun startSimulation(state: DraftState, teamName: String) {
        if (isSimulating) return
        isSimulating = true
        isComplete = false
        draftState = state
        fastForward = false
        replayDone.value = true
        this.teamName = teamName
        round.value = 0
        matchResult.value = null
        opponent.value = null
        results.value = emptyList()
        campaignResult.value = null
        progress.value = 0
        savedRunId.value = null
        error.value = null
        viewModelScope.launch {
            try {
                // Stored trainer perks adjust the tuning config before the tournament is
                // simulated.
                val perks = collectPerks(perkDao)
                val seed = Random.nextLong()
                val config = TuningFactory.create(state.difficulty, 0).applyPerks(perks)
                // The whole tournament is computed up front on Default; the loop below only paces
                // how its matches are shown.
                val result = withContext(Dispatchers.Default) {
                    MatchSimulator.simulateTournament(state, config, seed, state.tournament, teamName)
                }
                // The matches are revealed one round at a time: the opponent first, then the score.
                for ((index, match) in result.matches.withIndex()) {
                    round.value = index
                    opponent.value = match.opponentName
                    // The opponent appears first, and the score follows ROUND_INTRO_MS later.
                    if (!fastForward) delay(ROUND_INTRO_MS)
                    matchResult.value = match
                    if (!fastForward) {
                        // Suspends until something sets replayDone back to true after the replay;
                        // this class only sets it true when a run starts, so the UI must send that
                        // signal.
                        replayDone.value = false
                        replayDone.first { it }
                    }
                    results.value = results.value + match
                    // Integer percent: with 3 matches, progress goes 33, 66, 100. An empty match
                    // list skips the loop, so there is no division by zero.
                    progress.value = (index + 1) * 100 / result.matches.size
                    if (!fastForward) delay(ROUND_RESULT_MS)
                }
                campaignResult.value = result
                // The seed used for the simulation also goes to adManager.A, whose return value
                // becomes savedRunId; campaignResult is already published before this step.
                val runId = adManager.A(state, result, seed)
                // If this step or a later one throws, the steps before it stay done, error is set
                // and isComplete stays false.
                CoinManager.addCoins(CampaignUtils.calculatePrize(result, state.difficulty, 0))
                repository.computeUnlockedAchievements(state, result, System.currentTimeMillis() - lastTimestamp)
                savedRunId.value = runId
                isComplete = true
            } catch (e: Exception) {
                error.value = "Simulation failed: ${e.message}"
            } finally {
                isSimulating = false
            }
        }
    }

    /** Shows the remaining rounds without waiting. */
    fun skipToEnd() {
        // Only sets the flag: a delay or replay wait that is already under way still runs out, and
        // every later round then skips its waits.
        fastForward = true
    }

    /**
     * Without fast-forward, each round waits at least 1600 ms plus the replay.
     */
    companion object {
        const val ROUND_INTRO_MS = 700L
        const val ROUND_RESULT_MS = 900L
    }
}
