/*
 * Draws the end-of-round card: a Correct or Game Over heading, the status text from
 * GuessWhoPlayer, the try count after a win, an opponent outcome line, two counters built from the
 * guesses, and a row of action buttons. The caller owns every state holder passed in; the card
 * only reads a few for display and forwards the rest to the helpers the buttons call. Which
 * buttons show depends on gameMode and botOpponent: a human 1v1 gets Rematch and Menu, a bot game
 * gets New Game and Menu, any other mode gets New Game alone, and Share always follows.
 */
package app.match

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.GuessResult
import app.catalogue.GuessWhoPlayer
import app.catalogue.MatchLevel

/**
 * The MutableState<*> parameters are never read here; they reach only the click helpers, so their
 * types are left to those helpers.
 */
@Composable
fun GameResultCard(
    gameState: GuessWhoPlayer,
    isCorrect: MutableState<Boolean>,
    guesses: MutableState<List<GuessResult>>,
    gameMode: MutableState<String>,
    botOpponent: MutableState<Boolean>,
    opponentResult: MutableState<String?>,
    opponentGuessCount: MutableIntState,
    gaveUp: MutableState<Boolean>,
    seed: Int,
    roundIndex: Int,
    shareNumber: Int,
    context: Context,
    highlight: MutableState<*>,
    hintTwo: MutableState<*>,
    hintOne: MutableState<*>,
    hintThree: MutableState<*>,
    hintFour: MutableState<*>,
    guessHistory: MutableState<*>,
    feedback: MutableState<*>,
    flags: MutableState<*>,
    notes: MutableState<*>,
    revealed: MutableState<*>,
    marks: MutableState<*>,
    extras: MutableState<*>,
    status: MutableState<*>,
    details: MutableState<*>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = if (isCorrect.value) "Correct!" else "Game Over!",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = if (isCorrect.value) CorrectColor else WrongColor,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {

            Text(
                text = gameState.getGameStatus(),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(12.dp)
            )

        }


        Spacer(modifier = Modifier.height(8.dp))
        // After a win the tries line uses the singular only for exactly one guess, so three
        // guesses read "Guessed in 3 tries!".
        if (isCorrect.value) {
            Text(
                text = "Guessed in ${guesses.value.size} ${if (guesses.value.size == 1) "try" else "tries"}!",
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // In a 1v1 or bot game the outcome line still waits for opponentResult to be non-null.
        if ((gameMode.value == "1v1" || botOpponent.value) && opponentResult.value != null) {
            val opLabel = if (botOpponent.value) "Bot" else "Opponent"
            Spacer(modifier = Modifier.height(4.dp))

            // Anything but "WIN" or "LOSS" reads as a draw. Example: WIN, four guesses, bot at six
            // with gaveUp true gives "You win! (You: 4, Bot: 6 gave up)"; the draw's "neither
            // found it" also needs isCorrect false.
            val outcomeText = when (opponentResult.value) {
                "WIN"  -> "You win! (You: ${guesses.value.size}, $opLabel: ${opponentGuessCount.intValue}${if (gaveUp.value) " gave up" else ""})"
                "LOSS" -> "You lose! (You: ${guesses.value.size}, $opLabel: ${opponentGuessCount.intValue})"
                else   -> "Draw! (You: ${guesses.value.size}, $opLabel: ${opponentGuessCount.intValue}${if (gaveUp.value && !isCorrect.value) " — neither found it" else ""})"
            }

            Text(
                text = outcomeText,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = when (opponentResult.value) {
                    "WIN"  -> CorrectColor
                    "LOSS" -> WrongColor
                    else   -> MaterialTheme.colorScheme.onSurface
                },
            )
        }
        // Calculate tactical stats
        val closeGuesses = guesses.value.count { it.primaryMatch == MatchLevel.CLOSE || it.secondaryMatch == MatchLevel.CLOSE }
        // Each guess adds up to six: the two CORRECT matches, the two hit flags and the two zero
        // diffs; primary CORRECT, primaryHit true and primaryDiff 0 alone add 3.
        val usedClues = guesses.value.sumOf { g -> listOf(g.primaryMatch == MatchLevel.CORRECT, g.secondaryMatch == MatchLevel.CORRECT, g.primaryHit, g.secondaryHit, g.primaryDiff == 0, g.secondaryDiff == 0).count { it } }

        // Both counters are zero without guesses, so the line is hidden then; a guess CLOSE on
        // both sides adds one to O, not two.
        if (guesses.value.isNotEmpty()) {
            Text(
                text = "G:$usedClues  O:$closeGuesses",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Spacer(modifier = Modifier.height(10.dp))

        // A narrower padding than a button's default keeps the row's three labels readable on a small phone
        val padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
        // Mode-specific actions, followed by the share action in the same row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only a human 1v1; with botOpponent true the bot branch wins even when gameMode is
            // "1v1".
            if (gameMode.value == "1v1" && !botOpponent.value) {
                // Unkeyed remember keeps the first lambda, and with it the state holders passed on
                // first composition, across recompositions.
                val onNewGameOpponent = remember { { requestRematch(highlight, hintTwo) } }
                Button(onClick = onNewGameOpponent, contentPadding = padding) {
                    Text("Rematch")
                }
                val onLeaveMatch = remember { { leaveMatch(highlight, gameMode, hintOne, hintThree, hintFour) } }
                OutlinedButton(onClick = onLeaveMatch, contentPadding = padding) {
                    Text("Menu")
                }
            } else if (botOpponent.value) {
                // seed and roundIndex are captured as plain Ints, so keying on them rebuilds the
                // lambda and the next game starts from current numbers.
                val onNewBotGame = remember(seed, roundIndex) {
                    {
                        startBotGame(
                            guessHistory, feedback, seed, flags, notes, guesses, revealed, hintFour, isCorrect,
                            marks, roundIndex, extras, opponentGuessCount, status, gaveUp, opponentResult, details,
                        )
                    }
                }
                Button(onClick = onNewBotGame, contentPadding = padding) {
                    Text("New Game")
                }
                val onLeaveBotGame = remember { { leaveBotGame(guessHistory, botOpponent, gameMode, hintOne, hintThree, hintFour) } }
                OutlinedButton(onClick = onLeaveBotGame, contentPadding = padding) {
                    Text("Menu")
                }
            } else {
                // Same keying as the bot branch; unlike it, this reset is not given guessHistory.
                val onNewGameSeeded = remember(seed, roundIndex) {
                    {
                        startNewGame(
                            feedback, seed, flags, notes, guesses, revealed, hintFour, isCorrect, marks,
                            roundIndex, extras, opponentGuessCount, status, gaveUp, opponentResult, details,
                        )
                    }
                }
                Button(onClick = onNewGameSeeded, contentPadding = padding) {
                    Text("New Game")
                }
            }

            // Keyed on shareNumber and context, the values captured directly; isCorrect and
            // guesses are passed as holders rather than their current values.
            val cxShareResult = remember(shareNumber, context) {
                { onShareResult(context, shareNumber, isCorrect, guesses) }
            }
            OutlinedButton(onClick = cxShareResult, contentPadding = padding) {
                Text("Share")
            }
        }
    }
}
