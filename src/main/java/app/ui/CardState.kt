// Shim: CardState is the LazyListState of the list of players on the draft board's squad card.
package app.ui

import androidx.compose.foundation.lazy.LazyListState

typealias CardState = LazyListState
