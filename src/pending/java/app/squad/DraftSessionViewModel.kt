package app.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalogue.DraftRepository
import app.game3.DraftState
import app.game3.Player
import com.seltevan.data.db.TrainerPerkDao
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// VIEWMODEL

class DraftSessionViewModel(
    private val adManager: Bb,
    private val repository: DraftRepository,
    private val perkDao: TrainerPerkDao,
) : ViewModel() {

    private val _draftState = MutableStateFlow<DraftUiState?>(null)
    val draftState: StateFlow<DraftUiState?> = _draftState.asStateFlow()

    private val _rerolls = MutableStateFlow(0)
    val rerolls: StateFlow<Int> = _rerolls.asStateFlow()

    private val _chemistry = MutableStateFlow<Int?>(null)
    val chemistry: StateFlow<Int?> = _chemistry.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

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
    private var lastTimestamp = 0L

    fun startDraft(state: DraftState, teamName: String) {
        // Each view model runs only one draft, and only from a complete state. Any later call
        // returns without doing anything.
        if (started || !state.isComplete) return
        started = true
        loading = false
        _draftState.value = null
        _rerolls.value = 0
        _chemistry.value = null
        _error.value = null
        pendingState = state
        _undo.value = null
        // Runs off the main thread. It makes up to five attempts to reach chemistry of at least 80
        // with no weak formation slots.
        viewModelScope.launch(Dispatchers.Default) {
            val maxRetries = 5
            var finalResult: Pair<Int, List<Boolean>>? = null
            var finalState: DraftState? = null
            for (attempt in 0 until maxRetries) {
                try {
                    // avgChem is truncated by toInt, so 79.9 becomes 79 and misses the threshold.
                    // An input state that already qualifies is emitted unchanged.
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
                    // A failed attempt is printed and the next one starts. If all five fail, the
                    // original input state is used.
                    e.printStackTrace()
                }
            }
            // If no attempt produced a result, the input state's own chemistry is shown.
            val (chem, weakSlots) = finalResult ?: (state.avgChem(repository::chemBetween).toInt() to state.formationWeakSlots())
            val stateToEmit = finalState ?: state
            // The new UI state has no pending player, no open slots, zero power values and no
            // undo. Salary cap mode is on only when the starting budget is positive.
            _draftState.value = DraftUiState(
                slots            = stateToEmit.slots,
                rerollsLeft      = stateToEmit.rerolls,
                currentSquad     = stateToEmit.currentSquad,
                isComplete       = stateToEmit.isComplete,
                filledCount      = stateToEmit.squad.size,
                needsSkip        = false,
                isLoading        = false,
                lastPickedIndex  = stateToEmit.lastPickedIdx,
                chemistryPercent = chem,
                formationName    = Formation.named(stateToEmit.formationName).name,
                error            = null,
                legendCollected  = null,
                pendingPlayer    = null,
                openSlotIndices  = emptyList(),
                powerAtk         = 0f,
                powerMid         = 0f,
                powerDef         = 0f,
                isSalaryCap      = stateToEmit.startingBudget > 0,
                budgetRemaining  = stateToEmit.budget,
                budgetTotal      = stateToEmit.startingBudget,
                canUndo          = false,
            )
            lastTimestamp = System.currentTimeMillis()
        }
    }
}
