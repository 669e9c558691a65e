package app.squad

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.BettingOdds
import app.catalogue.BoardGenerator
import app.engine.EngineConfig
import app.game3.ChallengeMode
import app.game3.Perk
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.PositionLine
import app.game3.Squad
import app.game3.Style
import app.game3.Tournament
import app.rules.SquadDefaults
import app.rules.SquadRules
import com.seltevan.data.db.AlbumDao
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

/**
 * ViewModel for the squad builder draft flow.
 */
class SquadBuilderViewModel(
    internal val repository: BoardGenerator,
    internal val albumDao: AlbumDao,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Unknown keys are ignored so saved drafts with extra fields still decode.
     */
    internal val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    // A saved draft is only restored if it still matches its formation and the reroll range
    var draftState: DraftState = savedStateHandle.get<String>("draft_state")
        ?.let {
            // A draft that cannot be decoded becomes null and falls through to a fresh game, the
            // same as a draft that fails the checks.
            runCatching { json.decodeFromString<DraftState>(it) }.getOrNull()
                ?.takeIf { s ->
                    s.slots.size == s.formation.slots.size &&
                    s.slots.all { slot -> slot.position in Position.entries } &&
                    s.rerollsLeft in 0..10
                }
        }
        ?: SquadRules.newGameState(SquadDefaults.formation433, Style.Balanced)

    // Declared before _uiState, whose first value buildUiState reads it into.
    private var selectedSlotIndex: Int = -1

    internal val _uiState = MutableStateFlow(buildUiState(draftState))
    val uiState: StateFlow<DraftUiState> = _uiState.asStateFlow()

    private var previousDraftState: DraftState? = null

    private var pendingCandidates: List<String> = emptyList()

    private var availableFormations: List<Formation> = SquadDefaults.allFormations

    private var bannedPlayerIds: Set<Perk> = emptySet()

    internal var suggestionJob: Job? = null
    private var nextSquadJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Auto-picks a player when the current squad offers exactly one placeable option and no rerolls are left.
     */
    private fun checkAutoPickOnlyOption() {
        val squad = draftState.currentSquad ?: return
        // Auto-pick happens only when exactly one player is valid and no rerolls remain. With
        // rerolls left, the user can still reroll instead.
        val player = squad.players.filter { p ->
            SquadRules.canPlaceAnyPlayer(draftState, p) && !hasConflictWithSelectedSquad(p)
        }.let { valid ->
            if (valid.size == 1 && draftState.rerollsLeft <= 0) valid.first() else null
        } ?: return

        val eligible = SquadRules.getEligibleSlots(draftState, player)
        if (eligible.isNotEmpty()) {
            // The first eligible slot is taken, so slot order decides where an auto-picked player
            // goes.
            assignPlayer(player, eligible.first())
            _uiState.value = _uiState.value.copy(
                error = "Auto-picked ${player.name} (only option)"
            )
        }
    }

    /**
     * Runs the layered squad search with a 10 second timeout.
     * On timeout the error is shown and null is returned.
     */
    private suspend fun loadSquadWithTimeout(): Squad? {
        return try {
            // The 10 seconds covers all search layers together. The timeout exception is turned
            // into null here rather than cancelling the caller.
            withTimeout(10000L) {
                searchForValidSquad()
            }
        } catch (e: TimeoutCancellationException) {
            _uiState.value = _uiState.value.copy(error = "Squad fetch timed out. Please try again.")
            null
        }
    }

    /**
     * Searches for a squad that offers at least one placeable player, relaxing the filters step by step.
     * Layer 1: nation filter (a nation drawn twice in a row is allowed again) + budget limit
     * Layer 2: same nation filter, no budget limit
     * Layer 3: full used-nation filter, no budget limit
     * Layer 4: no nation filter
     * Layer 5: only already used teams are excluded
     */
    private suspend fun searchForValidSquad(): Squad? {
        // A budget limit applies only in salary-cap mode with 40 or less left. The limit tightens
        // as the budget shrinks: 35 left gives 83, 15 gives 80, and 8 gives 77.
        val tightBudget = draftState.challengeMode == ChallengeMode.SALARY_CAP && draftState.remainingBudget() <= 40
        val budgetLimit = if (tightBudget) when {
            draftState.remainingBudget() <= 10 -> 77
            draftState.remainingBudget() <= 20 -> 80
            else -> 83
        } else null

        // If the last two loaded squads came from the same nation, that nation is taken out of the
        // used-nation filter for layers 1 and 2. For example, history [..., "X", "X"] lets "X" be
        // drawn again.
        val capVictim = if (pendingCandidates.size >= 2 &&
            pendingCandidates.takeLast(2).distinct().size == 1) {
            pendingCandidates.last()
        } else null

        // Layer 1: nation filter + budget limit
        val activeNations = if (capVictim != null) draftState.usedNations - capVictim else draftState.usedNations
        val squads = repository.findSquads(
            tournament = draftState.tournament,
            excludedTeamIds = draftState.unionTeamIds(),
            difficulty = draftState.difficulty,
            usedNations = activeNations,
            yearMin = draftState.yearMin,
            yearMax = draftState.yearMax,
            budgetLimit = budgetLimit,
            limit = 20
        )
        val bestCandidate = squads.firstOrNull { isValidCandidate(draftState, it) }
        if (bestCandidate != null) {
            return bestCandidate
        }

        // Layer 2: same nation filter, no budget limit
        if (budgetLimit != null) {
            val layer2 = repository.findSquads(
                tournament = draftState.tournament,
                excludedTeamIds = draftState.unionTeamIds(),
                difficulty = draftState.difficulty,
                usedNations = activeNations,
                yearMin = draftState.yearMin,
                yearMax = draftState.yearMax,
                budgetLimit = null,
                limit = 15
            )
            layer2.firstOrNull { isValidCandidate(draftState, it) }?.let {
                return it
            }
        }

        // Layer 3: full used-nation filter, no budget limit
        val layer3 = repository.findSquads(
            tournament = draftState.tournament,
            excludedTeamIds = draftState.unionTeamIds(),
            difficulty = draftState.difficulty,
            usedNations = draftState.usedNations,
            yearMin = draftState.yearMin,
            yearMax = draftState.yearMax,
            budgetLimit = null,
            limit = 20
        )
        layer3.firstOrNull { isValidCandidate(draftState, it) }?.let {
            return it
        }

        // Layer 4: no nation filter
        val layer4 = repository.findSquads(
            tournament = draftState.tournament,
            excludedTeamIds = draftState.unionTeamIds(),
            difficulty = draftState.difficulty,
            usedNations = emptySet(),
            yearMin = draftState.yearMin,
            yearMax = draftState.yearMax,
            budgetLimit = null,
            limit = 30
        )
        layer4.firstOrNull { isValidCandidate(draftState, it) }?.let {
            return it
        }

        // Layer 5: only exclude already used teams
        val layer4b = repository.findSquads(
            tournament = draftState.tournament,
            excludedTeamIds = draftState.usedTeamIds,
            difficulty = draftState.difficulty,
            usedNations = emptySet(),
            yearMin = draftState.yearMin,
            yearMax = draftState.yearMax,
            budgetLimit = null,
            limit = 30
        )
        layer4b.firstOrNull { isValidCandidate(draftState, it) }?.let {
            return it
        }

        // Last resort: fallback squad without the candidate check
        return repository.findFallbackSquad(
            tournament = draftState.tournament,
            excludedTeamIds = draftState.usedTeamIds,
            difficulty = draftState.difficulty,
            usedNations = emptySet(),
            yearMin = draftState.yearMin,
            yearMax = draftState.yearMax
        )
    }

    /**
     * Places a player into the given slot, rolling traits and remembering the previous state for undo.
     */
    private fun assignPlayer(player: Player, slotIndex: Int) {
        val squad = draftState.currentSquad ?: return
        // National tournaments give the player the squad's nation; every player takes the squad's year
        val placed = SquadRules.rollTraits(
            player.copy(
                nation = if (setOf(Tournament.WORLD_CUP, Tournament.EURO).contains(squad.tournament)) squad.nation else player.nation,
                year = squad.year
            ),
            Random
        )
        // The state is saved before placement so undo can restore it. Only one step is kept.
        val previous = draftState
        previousDraftState = previous
        selectedSlotIndex = slotIndex
        draftState = SquadRules.placePlayer(previous, placed, slotIndex)
        updateUiState()
        // The squad captured before placement is passed along. The album write runs in the
        // background and does not delay the UI update.
        if (placed.rating >= 93) {
            viewModelScope.launch {
                saveAlbumEntry(placed, squad)
            }
        }
        val traits = placed.traits
        // The message shows only when traits were newly rolled. With traits [A, B, C], it reads
        // "A, B…".
        if (traits.isNotEmpty() && player.traits.isEmpty()) {
            val gained = traits.take(2).joinToString(", ") { it.label } + (if (traits.size > 2) "\u2026" else "")
            _uiState.value = _uiState.value.copy(error = "${placed.name} gained $gained!")
        }
        if (!draftState.isComplete()) {
            // The squad has given its pick: its players wait as loading until the next squad comes.
            _uiState.value = _uiState.value.copy(isLoading = true)
            // Any earlier load is cancelled so that only the latest one writes currentSquad.
            nextSquadJob?.cancel()
            nextSquadJob = viewModelScope.launch {
                val next = loadSquadWithTimeout() ?: return@launch run { _uiState.value = _uiState.value.copy(isLoading = false) }
                // Each loaded nation is recorded so the repeat check in searchForValidSquad can
                // see two in a row.
                pendingCandidates = pendingCandidates + next.nation
                draftState = draftState.copy(currentSquad = next)
                updateUiState()
                checkAutoPickOnlyOption()
            }
        }
    }

    private fun updateUiState() {
        // buildUiState always sets canUndo to false, so the real value is set here.
        _uiState.value = buildUiState(draftState).copy(isLoading = false, canUndo = previousDraftState != null)
        // Restart the suggestion job so a stale one cannot overwrite newer state
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            val squad = draftState.currentSquad ?: return@launch
            // Slot indices are merged across all players of the squad, and each index appears
            // once.
            val eligible = squad.players.flatMap { SquadRules.getEligibleSlots(draftState, it) }.distinct()
            _uiState.value = _uiState.value.copy(openSlotIndices = eligible)
        }
    }

    /**
     * A squad is a valid candidate if at least one of its players can be placed without a conflict.
     */
    internal fun isValidCandidate(state: DraftState, squad: Squad): Boolean {
        // This must stay the same predicate as the ones in checkAutoPickOnlyOption and
        // isNoValidCandidates, or the search and the UI will disagree.
        return squad.players.any {
            SquadRules.canPlaceAnyPlayer(state, it) && !hasConflictWithSelectedSquad(it)
        }
    }

    /**
     * Normalizes a player name for similarity checks: strips combining marks, lowercases and trims.
     */
    private fun normalizeName(name: String): String {
        val normalized = Normalizer.normalize(name, Normalizer.Form.NFD)
        // After NFD, accents become separate combining marks, so removing \p{M} turns "José" into
        // "jose".
        val stripped = Pattern.compile("\\p{M}").matcher(normalized).replaceAll("")
        return stripped.lowercase(Locale.ROOT).trim()
    }

    /**
     * Checks whether a player is the same as, or looks like, a player already placed in the draft.
     */
    private fun hasConflictWithSelectedSquad(player: Player): Boolean {
        return draftState.slots.any { slot ->
            val selected = slot.player ?: return@any false
            if (selected.id == player.id) return@any true
            val selName = selected.name
            val playerName = player.name
            if (selName == playerName) return@any true
            val normSel = normalizeName(selName)
            val normPlayer = normalizeName(playerName)
            if (normSel == normPlayer) return@any true
            // One name is the trailing part of the other (short name vs. full name)
            if (normSel.endsWith(" $normPlayer") || normPlayer.endsWith(" $normSel")) return@any true
            // Same first word of at least 4 letters and at least one shared position
            val firstPart = normSel.substringBefore(' ')
            val otherFirstPart = normPlayer.substringBefore(' ')
            // The 4-letter minimum and the shared-position check keep short or common first words
            // from blocking unrelated players.
            if (firstPart == otherFirstPart && firstPart.length >= 4 &&
                selected.positions.intersect(player.positions.toSet()).isNotEmpty()) return@any true
            false
        }
    }

    /**
     * True when no rerolls are left and the current squad has no player that can be placed.
     */
    private fun isNoValidCandidates(): Boolean {
        val squad = draftState.currentSquad ?: return false
        if (draftState.rerollsLeft > 0) return false
        return squad.players.none {
            SquadRules.canPlaceAnyPlayer(draftState, it) && !hasConflictWithSelectedSquad(it)
        }
    }

    fun advanceGeneration() {
        // This guard prevents overlapping loads. isLoading is cleared by updateUiState on success
        // or by the else branch on timeout.
        if (_uiState.value.isLoading) return
        _uiState.value = _uiState.value.copy(isLoading = true)
        loadJob = viewModelScope.launch {
            val next = loadSquadWithTimeout()
            if (next != null) {
                pendingCandidates = pendingCandidates + next.nation
                draftState = draftState.copy(currentSquad = next)
                updateUiState()
                checkAutoPickOnlyOption()
            } else {
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun generateInitialSquad(
        formation: Formation,
        style: Style,
        tournament: Tournament,
        difficulty: Difficulty,
        yearMin: Int?,
        yearMax: Int?,
        budget: Int,
        windowStyle: Style?
    ) {
        // A budget of zero or less means no salary cap, and the stored budget then defaults to
        // 150.
        val challengeMode = if (budget > 0) ChallengeMode.SALARY_CAP else ChallengeMode.NONE
        val bannedIds = EngineConfig.DEFAULT.applyPerks(bannedPlayerIds)
        // Loads still running for the previous game are cancelled so they cannot write into this one.
        nextSquadJob?.cancel()
        loadJob?.cancel()

        draftState = SquadRules.newGameState(formation, style, challengeMode, bannedIds).copy(
            tournament = tournament,
            difficulty = difficulty,
            yearMin = yearMin,
            yearMax = yearMax,
            budget = if (budget > 0) budget else 150,
            halftimeStyle = windowStyle
        )
        // The nation history and undo state are cleared so nothing carries over from the previous
        // game.
        pendingCandidates = emptyList()
        previousDraftState = null
        updateUiState()
    }

    private fun buildUiState(state: DraftState): DraftUiState {
        val squad = state.slots.mapNotNull { it.player }
        // A multiplier of 1.12 gives 12. toInt truncates toward zero, so 0.995 gives 0.
        val chemistryPercent = ((BettingOdds.chemistryMultiplier(squad, 0.0) - 1.0) * 100).toInt()
        val attackers = squad.filter { it.getPrimaryPosition().line == PositionLine.FWD }
        val midfielders = squad.filter { it.getPrimaryPosition().line == PositionLine.MID }
        // Goalkeepers are counted with defenders.
        val defenders = squad.filter { it.getPrimaryPosition().line in setOf(PositionLine.DEF, PositionLine.GK) }

        return DraftUiState(
            draftSlots = state.slots,
            rerollsLeft = state.rerollsLeft,
            currentSquad = state.currentSquad,
            isComplete = state.isComplete(),
            filledSlots = state.filledSlotCount(),
            noValidCandidates = isNoValidCandidates(),
            isLoading = false,
            selectedSlotIndex = selectedSlotIndex,
            chemistryPercent = chemistryPercent,
            formationName = state.formation.name,
            error = null,
            currentMoment = null,
            pendingTraits = null,
            eligibleSlots = emptyList(),
            // Average rating per line, 0 for an empty line
            powerAttack = (attackers.map { it.rating }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f) / 100f,
            powerMidfield = (midfielders.map { it.rating }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f) / 100f,
            powerDefense = (defenders.map { it.rating }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f) / 100f,
            isSalaryCap = state.challengeMode == ChallengeMode.SALARY_CAP,
            remainingBudget = state.remainingBudget(),
            budget = state.budget,
            canUndo = false
        )
    }
    // Names the draft's continuations, loaders and callers use for the members above.
    var squadState: DraftState
        get() = draftState
        set(value) { draftState = value }

    var previousState: DraftState?
        get() = previousDraftState
        set(value) { previousDraftState = value }

    var selectedSlot: Int
        get() = selectedSlotIndex
        set(value) { selectedSlotIndex = value }

    internal var pendingQueries: List<String>
        get() = pendingCandidates
        set(value) { pendingCandidates = value }

    internal var seenQueries: List<String>
        get() = pendingCandidates
        set(value) { pendingCandidates = value }

    /** The formations unlocked when the draft setup opened. */
    var pendingSwaps: List<Formation>
        get() = availableFormations
        set(value) { availableFormations = value }

    /** The trainer perks in force for the next draft. */
    var excludedIds: Set<Perk>
        get() = bannedPlayerIds
        set(value) { bannedPlayerIds = value }

    internal val simulationJob: Job? get() = nextSquadJob

    internal suspend fun fetchSquadWithTimeout(): Squad? = loadSquadWithTimeout()
    internal suspend fun searchBestCandidate(): Squad? = searchForValidSquad()
    fun publishUiState() = updateUiState()
    fun onDraftChanged() = updateUiState()
    fun autoPickOnlyOption() = checkAutoPickOnlyOption()
    fun startLoading() = advanceGeneration()
    fun conflictsWithSelection(player: Player): Boolean = hasConflictWithSelectedSquad(player)
    fun applyPlayerToSlot(player: Player, slotIndex: Int) = assignPlayer(player, slotIndex)
    fun noValidCandidates(): Boolean = isNoValidCandidates()

    fun resetSquad(formation: Formation, style: Style, tournament: Tournament, difficulty: Difficulty,
                   yearMin: Int?, yearMax: Int?, budget: Int, windowStyle: Style?) =
        generateInitialSquad(formation, style, tournament, difficulty, yearMin, yearMax, budget, windowStyle)
}
