/*
 * Renders one of four card bodies chosen by caseIndex, reading two shared MutableState<Any?>
 * holders whose expected types change with the case: a Player and a tournament set for 0, a String
 * title and a Set for 1, a Boolean and a Tournament for 2, and a nullable Rating and a Number for
 * any other index. Each branch casts the state values while composing, so a holder with the wrong
 * type for the chosen case throws a ClassCastException. Only case 0 writes back, through its reset
 * button, and the other cases only read.
 */
package app.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.seltevan.R
import app.betting.Rating
import app.game3.Player
import app.game3.Tournament
import app.flags.TournamentLogos

/**
 * caseIndex is fixed for the life of the object, so one instance always renders the same layout,
 * while the two states are owned by the caller and read on each composition.
 */
class TournamentCardContent(
    private val caseIndex: Int,
    private val valueState: MutableState<Any?>,
    private val tournamentState: MutableState<Any?>,
) {

    @Composable
    operator fun invoke(card: Any) {
        when (caseIndex) {
            0 -> {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The cast accepts null, but the !! throws a NullPointerException, so a Player
                    // must be set in valueState before this branch composes.
                    val value = valueState.value as Player?
                    val placeName = value!!.name
                    Text(
                        text = stringResource(
                            R.string.tournament_dialog_place,
                            *arrayOf(placeName),
                        ),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Reset clears the selected player and replaces the tournament set with an
                    // empty one, and writing both states recomposes anything that reads them.
                    Button(
                        onClick = {
                            valueState.value = null
                            tournamentState.value = emptySet<Tournament>()
                        },
                    ) {
                        ResetButtonLabel()
                    }
                }
            }

            1 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = valueState.value as String,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Counts the entries in the set against a fixed five, so a set of three gives
                    // "3/5 found".
                    Text(
                        text = "${(tournamentState.value as Set<*>).size}/5 found",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            2 -> {
                // A true flag shows the hide label, and tournamentState is cast to Tournament only
                // when the flag is false, so that state need not hold a Tournament while the flag
                // is true.
                val text = if (valueState.value as Boolean) {
                    "Hide High Scores"
                } else {
                    // This when is used as an expression with no else branch, so it must cover
                    // every Tournament entry, and adding an entry requires a label here.
                    val tournamentName = when (
                        tournamentState.value as Tournament
                    ) {
                        Tournament.WORLD_CUP -> "World Cup"
                        Tournament.CHAMPIONS_LEAGUE -> "Champions League"
                        Tournament.EURO -> "Euro"
                        Tournament.PREMIER_LEAGUE -> "Premier League"
                        Tournament.LA_LIGA -> "La Liga"
                        Tournament.SERIE_A -> "Serie A"
                        Tournament.LIGUE_1 -> "Ligue 1"
                        Tournament.BUNDESLIGA -> "Bundesliga"
                        Tournament.EKSTRAKLASA -> "Ekstraklasa"
                    }
                    "High Scores ($tournamentName)"
                }
                Text(text = text)
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null Rating hides the star column entirely, while the coin column can
                    // still show.
                    val value = valueState.value as Rating?
                    if (value != null) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                                // Draws five stars and fills those whose index is below stars, so
                                // a 3-star rating fills indices 0 to 2 and leaves 3 and 4 faint at
                                // 20% alpha.
                                repeat(5) { index ->
                                    TournamentLogos.drawStar(
                                        size = 22.dp,
                                        filled = index < (valueState.value as Rating).stars,
                                        color = Color(0xFFFFD700),
                                        emptyColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f),
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = "Rating",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    // The coin column appears only for a positive amount, and toInt truncates, so
                    // 0.9 coins hides it and 12 shows "+12".
                    if ((tournamentState.value as Number).toInt() > 0) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                TournamentLogos.drawCoin(width = 20)
                                Text(
                                    text = "+${(tournamentState.value as Number).toInt()}",
                                    color = Color(0xFFFFB300),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge,
                                )
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = "Coins",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}
