/*
 * Draws one player row: a position badge, a star badge when isLast is true, then one of two
 * layouts. For a live card (not loading and not a placeholder) it shows the hints held in the
 * player's entry in visibleStatsPerPlayer and offers a tap target for each hint still hidden. Each
 * tap writes fresh maps into visibleStatsPerPlayer and hintsUsed, and for the letter-by-letter
 * hint also into revealedLettersPerPlayer, so the caller owns that state and recomposes the row.
 * Loading and placeholder cards instead show teamName, any points text stored for the player in
 * pointsBorderMap, and the exact overall.
 */
package app.match

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.game3.Competition
import app.game3.Player
import app.game3.Squad

/**
 * Every MutableState map argument is keyed by player.id and shared with the caller; this function
 * reads them during composition and writes to them only inside click handlers.
 */
@Composable
fun PlayerCardContent(
    isLast: Boolean,
    isLoading: Boolean,
    isPlaceholderCard: Boolean,
    player: Player,
    squad: Squad,
    pointsBorderMap: MutableState<Map<Long, String>>,
    visibleStatsPerPlayer: MutableState<Map<Long, Set<LetterMode>>>,
    revealedLettersPerPlayer: MutableState<Map<Long, Int>>,
    hintsUsed: MutableState<Map<Long, Int>>,
    mode: MutableState<String?>
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colorScheme.secondaryContainer
        ) {
            Text(
                text = player.position.name,
                modifier = Modifier.padding(horizontal = 4.dp),
                style = MaterialTheme.typography.labelSmall
            )
        }

        // When isLast is false, neither the star badge nor its leading spacer is added.
        if (isLast) {
            Spacer(modifier = Modifier.width(6.dp))
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = MaterialTheme.colorScheme.tertiary
            ) {
                Text(
                    text = "\u2605",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        val playerId = player.id
        val overall = player.overall
        val nationality = player.nationality

        // Both loading and placeholder cards take the else branch, so hints are only read or
        // offered on a live card.
        if (!isLoading && !isPlaceholderCard) {
            // A player with no entry counts as having no hints unlocked, so every applicable hint
            // button appears.
            val visibleStats = visibleStatsPerPlayer.value[playerId] ?: emptySet()
            // Only WORLD_CUP and EURO select the swapped layout below; every other competition
            // keeps nationality as the nationality hint.
            val isMultiplayer = squad.competition in listOf(Competition.WORLD_CUP, Competition.EURO)

            // In international competitions the field holds the club instead of the nationality
            val nationalityBorder = if (isMultiplayer) "" else nationality
            // When nationality is non-empty, exactly one border holds it: in WORLD_CUP or EURO the
            // CLUB hint carries the value and the NAT hint never appears, and in any other
            // competition it is the reverse. An empty nationality hides both hints.
            val pointsBorder = if (isMultiplayer) nationality else ""

            // The label needs both an unlocked hint and a value, so an unlocked NATIONALITY on a
            // WORLD_CUP or EURO squad draws nothing.
            if (visibleStats.contains(LetterMode.NATIONALITY) && nationalityBorder.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131165320),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                    Text(
                        text = " $nationalityBorder",
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            // This follows the same rule as the nationality label but reads pointsBorder, so it
            // can only appear for WORLD_CUP or EURO squads.
            if (visibleStats.contains(LetterMode.CLUB) && pointsBorder.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131165330),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                    Text(
                        text = " $pointsBorder",
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            if (visibleStats.contains(LetterMode.OVERALL)) {
                // The hint is a band of three either side of the true rating, clamped to 1..99:
                // overall 85 shows (82-88), 98 shows (95-99) and 2 shows (1-5).
                val minOverall = (overall - 3).coerceAtLeast(1)
                val maxOverall = (overall + 3).coerceAtMost(99)
                Text(
                    text = "($minOverall-$maxOverall)",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

            val fullName = player.teamName
            // The count defaults to 0, so the first-letter hint starts by showing one character.
            val revealedCount = revealedLettersPerPlayer.value[playerId] ?: 0

            if (visibleStats.contains(LetterMode.FIRST_LETTER)) {
                // Shows the first revealedCount + 1 characters of teamName and an underscore for
                // each remaining character, keeping the length: "Porto" with a count of 0 gives
                // "P____", and with 2 gives "Por__". Spaces and punctuation are masked like
                // letters.
                val revealed = fullName.take(revealedCount + 1)
                // coerceAtLeast(0) keeps the repeat count from going negative once the count
                // reaches the name length, since String.repeat throws on a negative count; take
                // already stops at the end of the string.
                val hidden = "_".repeat((fullName.length - (revealedCount + 1)).coerceAtLeast(0))
                val masked = revealed + hidden
                Text(
                    text = "\"$masked\"",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The weighted spacer takes all leftover width, which pushes the hint buttons to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // This mirrors the nationality label condition above, so the label and the NAT button
            // are never shown together for the same value.
            val nationalityHiddenButExists =
                !visibleStats.contains(LetterMode.NATIONALITY) && nationalityBorder.isNotEmpty()

            if (nationalityHiddenButExists) {
                Surface(
                    modifier = Modifier.clickable {
                        // Each unlock replaces the whole map with a new one, so the state sees a
                        // new value. It adds one to this player's counter in hintsUsed,
                        // starting from 0 when absent. visibleStats is the set read at
                        // composition.
                        visibleStatsPerPlayer.value =
                            visibleStatsPerPlayer.value + (player.id to visibleStats + LetterMode.NATIONALITY)
                        hintsUsed.value =
                            hintsUsed.value + (player.id to (hintsUsed.value[player.id] ?: 0) + 1)
                    },
                    shape = RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.tertiaryContainer
                ) {
                    Text(
                        text = "NAT",
                        modifier = Modifier.padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            // The CLUB button needs a value in pointsBorder, so it only appears for WORLD_CUP or
            // EURO squads; its handler follows the same pattern as NAT.
            if (!visibleStats.contains(LetterMode.CLUB) && pointsBorder.isNotEmpty()) {
                Surface(
                    modifier = Modifier.clickable {
                        visibleStatsPerPlayer.value =
                            visibleStatsPerPlayer.value + (player.id to visibleStats + LetterMode.CLUB)
                        hintsUsed.value =
                            hintsUsed.value + (player.id to (hintsUsed.value[player.id] ?: 0) + 1)
                    },
                    shape = RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.tertiaryContainer
                ) {
                    Text(
                        text = "CLUB",
                        modifier = Modifier.padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            // OVR has no value check, so every live card offers it until it is unlocked.
            if (!visibleStats.contains(LetterMode.OVERALL)) {
                Surface(
                    modifier = Modifier.clickable {
                        visibleStatsPerPlayer.value =
                            visibleStatsPerPlayer.value + (player.id to visibleStats + LetterMode.OVERALL)
                        hintsUsed.value =
                            hintsUsed.value + (player.id to (hintsUsed.value[player.id] ?: 0) + 1)
                    },
                    shape = RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.tertiaryContainer
                ) {
                    Text(
                        text = "OVR",
                        modifier = Modifier.padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }

            if (!visibleStats.contains(LetterMode.FIRST_LETTER)) {
                // mode picks the first-letter hint: any non-null value other than "solo" gets the
                // one-tap ABC button, while "solo" and null get the +1 button.
                if (mode.value != "solo" && mode.value != null) {
                    Surface(
                        modifier = Modifier.clickable {
                            // This only marks FIRST_LETTER visible; the prefix length shown then
                            // comes from whatever count revealedLettersPerPlayer already holds for
                            // this player, which is 0 by default.
                            visibleStatsPerPlayer.value =
                                visibleStatsPerPlayer.value + (player.id to visibleStats + LetterMode.FIRST_LETTER)
                            hintsUsed.value =
                                hintsUsed.value + (player.id to (hintsUsed.value[player.id] ?: 0) + 1)
                        },
                        shape = RoundedCornerShape(4.dp),
                        color = MaterialTheme.colorScheme.tertiaryContainer
                    ) {
                        Text(
                            text = "ABC",
                            modifier = Modifier.padding(horizontal = 4.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                } else {
                    // The value is read at composition and captured by the click handler below, so
                    // the stored count is this value plus one, not a fresh read.
                    val currentRevealed = revealedLettersPerPlayer.value[playerId] ?: 0
                    // For a five-character name the button is offered for stored counts 0 to 3; a
                    // one-character or empty name never offers it.
                    if (currentRevealed < fullName.length - 1) {
                        Surface(
                            modifier = Modifier.clickable {
                                // One tap stores the new count and makes FIRST_LETTER visible
                                // together, and hintsUsed rises by one as with the other buttons.
                                revealedLettersPerPlayer.value =
                                    revealedLettersPerPlayer.value + (player.id to currentRevealed + 1)
                                visibleStatsPerPlayer.value =
                                    visibleStatsPerPlayer.value + (player.id to visibleStats + LetterMode.FIRST_LETTER)
                                hintsUsed.value =
                                    hintsUsed.value + (player.id to (hintsUsed.value[player.id] ?: 0) + 1)
                            },
                            shape = RoundedCornerShape(4.dp),
                            color = MaterialTheme.colorScheme.tertiaryContainer
                        ) {
                            Text(
                                text = "+1",
                                modifier = Modifier.padding(horizontal = 4.dp),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
            }
        }
        else {
            // visible is always true, so the block is never hidden; only its enter transition is
            // configured.
            androidx.compose.animation.AnimatedVisibility(
                visible = true,
                enter = fadeIn(animationSpec = tween(durationMillis = 300)) + expandHorizontally()
            ) {
                // The name is shown in full here, drawn in the theme's error color for a
                // placeholder card and in onSurface for a loading card.
                Text(
                    text = player.teamName,
                    color = if (isPlaceholderCard) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Only players with an entry in pointsBorderMap get the green points text, which is
            // shown exactly as stored.
            pointsBorderMap.value[player.id]?.let {
                // The text's opacity is 1 minus this value, so a value of 0 draws it fully opaque.
                val pointsAlpha = animateFloatAsState(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 800, delayMillis = 200),
                    label = "ptsA"
                )
                // IntOffset works in pixels, so -20 shifts the text up by 20 px whatever the
                // screen density.
                val pointsOffset = animateIntAsState(
                    targetValue = -20,
                    animationSpec = tween(durationMillis = 800),
                    label = "ptsO"
                )
                Text(
                    text = it,
                    modifier = Modifier.offset { IntOffset(0, pointsOffset.value) },
                    color = Color(0xFF4CAF50).copy(alpha = 1f - pointsAlpha.value),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Unlike the range hint shown during play, this shows the exact overall.
            Text(
                text = "${player.overall}",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
