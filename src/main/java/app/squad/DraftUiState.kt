package app.squad

import app.game3.Player
import app.game3.Squad

// UI STATE

data class DraftUiState(
    val slots: List<Any?>,
    val rerollsLeft: Int,
    val currentSquad: Squad?,
    val isComplete: Boolean,
    val filledCount: Int,
    val needsSkip: Boolean,
    val isLoading: Boolean,
    val lastPickedIndex: Int,
    val chemistryPercent: Int,
    val formationName: String,
    val error: String?,
    val legendCollected: String?,
    val pendingPlayer: Player?,
    val openSlotIndices: List<Int>,
    val powerAtk: Float,
    val powerMid: Float,
    val powerDef: Float,
    val isSalaryCap: Boolean,
    val budgetRemaining: Int,
    val budgetTotal: Int,
    val canUndo: Boolean,
)
