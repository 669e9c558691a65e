/*
 * Renders up to five player-name suggestions as clickable rounded rows and wires each row to a
 * SelectPlayerAction. The class only carries the shared game state holders and collaborators.
 * invoke reads playerNamesState on each composition, so a new list redraws the rows. Every row's
 * action receives the same holders, so all rows act on one shared game state.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seltevan.data.db.DailyChallengeDao
import kotlinx.coroutines.CoroutineScope

internal class AnimatedPlayerListContent(
    @JvmField val playerNamesState: MutableState<List<String>>,
    @JvmField val keyboardController: E0.d1_2,
    @JvmField val hapticFeedback: t0.a_2,
    @JvmField val counter: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val dao: DailyChallengeDao,
    @JvmField val challengeId: String,
    @JvmField val queryState: MutableState<Any?>,
    @JvmField val guessesState: MutableState<Any?>,
    @JvmField val solvedState: MutableState<Any?>,
    @JvmField val revealedState: MutableState<Any?>,
    @JvmField val messageState: MutableState<Any?>,
    @JvmField val attemptsState: S.b0_2,
    @JvmField val scoreState: S.b0_2,
    @JvmField val resultState: MutableState<Any?>,
    @JvmField val finishedState: MutableState<Any?>,
    @JvmField val streakState: S.b0_2,
    @JvmField val lastGuessState: MutableState<Any?>,
    @JvmField val challengeState: MutableState<Any?>,
) {
    /**
     * Each composition draws from the current list, so an empty list yields an empty Column.
     */
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Column {
            // At most five suggestions are shown.
            playerNamesState.value.take(5).forEach { name ->
                val onClick = remember(name, keyboardController, hapticFeedback, counter, scope, dao, challengeId) {
                    SelectPlayerAction(
                        name, queryState, keyboardController, hapticFeedback, scope, guessesState, solvedState,
                        revealedState, messageState, counter, attemptsState, scoreState, dao, challengeId,
                        resultState, finishedState, streakState, lastGuessState, challengeState,
                    )
                }
                // The click wraps the remembered object in a lambda and calls it, so the object
                // must be invocable with no arguments.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clickable(onClick = { onClick() }),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    Text(text = name)
                }
            }
        }
    }
}
