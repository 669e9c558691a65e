/*
 * Shows the answer option's name in a snackbar and suspends while it is displayed.
 */
package app.match

import androidx.compose.material3.SnackbarHostState
import app.quiz.AnswerOption

suspend fun answerCoroutine(service: SnackbarHostState, answer: AnswerOption) {
    service.showSnackbar("Answer: ${answer.name}")
}
