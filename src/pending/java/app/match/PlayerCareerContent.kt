/*
 * Renders the end-of-round content for two game flows: a reveal card that says whether the hidden
 * player was guessed and shows nationality, position, guess count and a career span, and a
 * draft-results list item with summary and action buttons. PlayerCareerReveal wraps
 * PlayerCareerContent in a card tinted by the same solved flag. Both read the caller's mutable
 * state holders directly, so a change to any of them recomposes the card. DraftResultActions reads
 * the current draft from DraftSessionViewModel and the players from the pool's packs. It leaves
 * breakdown visibility to the caller but keeps share-code visibility as its own remembered state.
 */
package app.match

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.PlayerStatus
import app.catalogue.playerStatuses
import app.data.dao.CareerStep
import app.game3.DraftPool
import app.squad.DraftSessionViewModel
import app.ui.draft.DraftSummary
import app.ui.draft.ShareCodeDialog
import app.ui.flags.NationFlags

/**
 * Body of the answer card: the result headline, the player's nationality,
 * position and guess count, and a career-span line built from [careerSteps].
 */
@Composable
internal fun ColumnScope.PlayerCareerContent(
    isSolved: MutableState<Boolean?>,
    playerName: MutableState<String>,
    nationality: MutableState<String>,
    position: MutableState<String>,
    guessCount: MutableIntState,
    careerSteps: MutableState<List<CareerStep>>,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        // Only a true flag counts as solved; both false and null fall through to the failure
        // headline, which is formatted with the player's name.
        val headline = if (isSolved.value == true) {
            stringResource(2131689539)
        } else {
            stringResource(2131689568, playerName.value)
        }
        Text(
            text = headline,
            color = if (isSolved.value == true) Color(0xFF4CAF50) else Color(0xFFF44336),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Nationality and position are each optional: an empty string drops its flag or icon,
            // its text and its trailing gap, so the guess count always ends the row.
            if (nationality.value.isNotEmpty()) {
                NationFlags.Flag(nationality.value, 16)
                Spacer(Modifier.width(4.dp))
                Text(
                    text = nationality.value,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.width(8.dp))
            }
            if (position.value.isNotEmpty()) {
                Icon(
                    painter = painterResource(2131165330),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = position.value,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.width(8.dp))
            }
            Text(
                text = stringResource(2131689555, guessCount.intValue),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // This guard is needed because minOf and maxOf throw on an empty list; with no steps the
        // whole span row is left out.
        if (careerSteps.value.isNotEmpty()) {
            val firstYear = careerSteps.value.minOf { it.year }
            val lastYear = careerSteps.value.maxOf { it.year }
            // A known status wins; otherwise a career with no entry since 2024 counts as retired.
            val status = playerStatuses[playerName.value]
            // Any catalogue status other than RETIRED counts as active. Example: steps in 2015,
            // 2019 and 2022 with no catalogue entry give lastYear 2022 < 2024, so the span reads
            // "2015 – 2022 • Retired • 3 clubs"; with an active status it would read "2015 –
            // present • 3 clubs".
            val retired = if (status != null) status == PlayerStatus.RETIRED else lastYear < 2024
            // The club figure is the number of career steps, and the plural suffix is dropped only
            // when there is exactly one step.
            val plural = if (careerSteps.value.size == 1) "" else "s"
            val span = if (retired) {
                "$firstYear \u2013 $lastYear  \u2022  Retired  \u2022  ${careerSteps.value.size} club$plural"
            } else {
                "$firstYear \u2013 present  \u2022  ${careerSteps.value.size} club$plural"
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(2131165305),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = span,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Full-width card tinted green or red by the result, wrapping [PlayerCareerContent].
 */
@Composable
internal fun AnimatedVisibilityScope.PlayerCareerReveal(
    isSolved: MutableState<Boolean?>,
    playerName: MutableState<String>,
    nationality: MutableState<String>,
    position: MutableState<String>,
    guessCount: MutableIntState,
    careerSteps: MutableState<List<CareerStep>>,
) {
    // Null and false both get the failure accent, matching the headline; the container shows it at
    // 15% alpha as a pale tint.
    val accent = if (isSolved.value == true) Color(0xFF4CAF50) else Color(0xFFF44336)
    val colors = CardDefaults.cardColors(containerColor = accent.copy(alpha = 0.15f))
    Card(modifier = Modifier.fillMaxWidth(), colors = colors) {
        PlayerCareerContent(isSolved, playerName, nationality, position, guessCount, careerSteps)
    }
}

/**
 * Draft summary followed by the result actions; the share code is shown in a dialog on demand.
 */
@Composable
internal fun LazyItemScope.DraftResultActions(
    viewModel: DraftSessionViewModel,
    pool: DraftPool,
    context: Context,
    onPlayAgain: () -> Unit,
    onExit: () -> Unit,
    showBreakdown: MutableState<Boolean>,
) {
    Spacer(Modifier.height(16.dp))
    // A missing draft yields an empty list, and empty slots are skipped, so the summary only
    // receives filled positions.
    val chosenPlayers = viewModel.draft?.slots?.mapNotNull { it.player } ?: emptyList()
    // Players from every pack are flattened into one list in pack order for the summary to compare
    // against the chosen ones.
    val poolPlayers = pool.packs.flatMap { it.players }
    DraftSummary(poolPlayers, chosenPlayers, pool)
    Spacer(Modifier.height(16.dp))
    // Breakdown visibility is hoisted: this only sets the caller's flag, and the caller decides
    // what to show.
    Button(onClick = { showBreakdown.value = true }, modifier = Modifier.fillMaxWidth()) {
        Text("Show breakdown")
    }
    Spacer(Modifier.height(8.dp))
    // Share-code visibility is local; remember keeps it across recompositions, but it resets once
    // this lazy item leaves composition.
    val showShareCode = remember { mutableStateOf(false) }
    // Export is delegated entirely to the view model, which gets the context and the pool.
    Button(onClick = { viewModel.exportDraft(context, pool) }, modifier = Modifier.fillMaxWidth()) {
        Text("Export draft")
    }
    Spacer(Modifier.height(8.dp))
    Button(onClick = { showShareCode.value = true }, modifier = Modifier.fillMaxWidth()) {
        Text("Share code")
    }
    if (showShareCode.value) {
        // The draft is read again here; if it is null, no dialog appears even though the flag is
        // set.
        val draft = viewModel.draft
        if (draft != null) {
            // Empty slots are skipped, so slots holding players 7 and 12 plus one empty slot give
            // "7,12".
            val playerIds = draft.slots.mapNotNull { it.player?.id?.toString() }.joinToString(",")
            val code = "ud://${draft.formation.id}/${draft.mode.name}/${draft.difficulty.name}/$playerIds"
            ShareCodeDialog(code, onDismiss = { showShareCode.value = false })
        }
    }
    Spacer(Modifier.height(8.dp))
    // Play-again and exit callbacks are passed through unchanged; this item does not reset any
    // view-model state itself.
    Button(onClick = onPlayAgain, modifier = Modifier.fillMaxWidth()) {
        Text("Play again")
    }
    Spacer(Modifier.height(8.dp))
    OutlinedButton(onClick = onExit, modifier = Modifier.fillMaxWidth()) {
        Text("Back to menu")
    }
    Spacer(Modifier.height(24.dp))
}
