// Shim: SquadUiState is the draft board's DraftUiState, with its members under the names the screens use.
package app.squad

typealias SquadUiState = DraftUiState

/** The slot the last pick went to. */
val DraftUiState.selectedIndex: Int get() = lastPickedIndex

/** Picks that leaving the board would lose. */
val DraftUiState.pendingCount: Int get() = filledCount
