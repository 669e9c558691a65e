/*
 * Lists up to five answer options as tappable surfaces inside an animated-visibility block. Each
 * option gets a click handler built from its text and the shared match state holders, and that
 * handler is remembered across recompositions. The counters, flags and texts passed to the
 * constructor are not read here. They are only handed on to each option's click handler.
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class AnswerOptionsContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val coroutineScope: CoroutineScope,
    private val answersState: MutableState<List<String>>,
    private val pagerState: MutableState<Any?>,
    private val feedback: MutableState<String>,
    private val currentRound: MutableState<Any?>,
    private val isRevealed: MutableState<Boolean>,
    private val selectedAnswer: MutableState<String?>,
    private val resultMessage: MutableState<String?>,
    private val hintState: MutableState<Any?>,
    private val guessesState: MutableState<Any?>,
    private val historyState: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val roundIndex: MutableIntState,
    private val scoreState: MutableIntState,
    private val streakState: MutableIntState,
    private val livesState: MutableIntState,
    private val attemptsState: MutableIntState,
    private val bestStreakState: MutableIntState,
    private val hapticFeedback: HapticFeedback,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 4.dp)) {
            // Only the first five answers are shown, and a shorter list shows all of them. An
            // empty list leaves the column empty.
            val takeN = answersState.value.take(5)
            var iterIdx = 0
            while (iterIdx < takeN.size) {
                val s1 = takeN[iterIdx]
                // The handler is rebuilt only when the keyboard controller, haptics, scope or
                // answer text changes. The other state holders are captured when it is first
                // created.
                val key = remember(keyboardController, hapticFeedback, coroutineScope, s1) {
                    AnswerClickAction(s1, pagerState, keyboardController, hapticFeedback, coroutineScope,
                        feedback, currentRound, isRevealed, selectedAnswer, resultMessage, roundIndex,
                        scoreState, hintState, streakState, guessesState, livesState, historyState,
                        attemptsState, inputState, errorState, bestStreakState)
                }
                // The clickable modifier comes before the padding, so the 2 dp vertical padding
                // lies inside the tappable area.
                Surface(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = key)
                        .padding(vertical = 2.dp),
                    shape = RoundedCornerShape(8),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    Text(text = s1)
                }
                iterIdx++
            }
        }
    }
}
