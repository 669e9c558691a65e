/*
 * Two composables. ResultItem fills a lazy list item with a trophy, a header and the own score. In
 * "1v1" mode it adds the opponent score and a win, draw or loss line, then shows the turn counts,
 * a par line when the target is met, and a footer. ResultCard shows one squad over a gradient of
 * its team colours, with its logo, name and year, then a height-capped player list that can be
 * sorted by rating. It hands the rows to playerItems with the best player's id. Both read their
 * MutableState arguments during composition, so a change to any of them recomposes the output.
 */
package app.match

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Only reads its state holders and never writes them, so the caller owns every score, mode and
 * count shown.
 */
@Composable
fun LazyItemScope.ResultItem(
    ownScore: MutableIntState,
    mode: MutableState<String>,
    opponentScore: MutableIntState,
    result: MutableState<String>,
    first: MutableIntState,
    second: MutableIntState,
    scoreTarget: MutableIntState
) {
    Spacer(Modifier.height(24.dp))

    // Trophy icon
    Icon(
        painter = painterResource(id = R.drawable.match_champ),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().size(48.dp),
        tint = MaterialTheme.colorScheme.primary
    )

    Spacer(Modifier.height(16.dp))

    // Header
    Text(
        text = stringResource(R.string.result_header),
        style =    MaterialTheme.typography.headlineMedium,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )

    Spacer(Modifier.height(16.dp))

    // Scoreboard
    Text(
        stringResource(R.string.result_score, ownScore.intValue),
        style =   MaterialTheme.typography.displaySmall,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(Modifier.height(4.dp))

    // The opponent and outcome rows appear only when mode is exactly "1v1"; any other mode goes
    // straight to the turn line.
    if (mode.value == "1v1") {
            Text(
                "Opponent: ${opponentScore.intValue}",
                style =   MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(4.dp))
            // Both vals are declared unassigned, so every when branch below must set both exactly
            // once or the code will not compile.
            val outcome: String; val outcomeColor: Color
            when {
                // For example, own 12 against 9 shows the result name followed by "Wins!" in
                // green.
                ownScore.intValue > opponentScore.intValue ->{
                    outcome = "${result.value} Wins!"
                    outcomeColor = Color(0xFF4CAF50)
                }
                // Reached only when the first test failed, so >= holds here only on equal scores;
                // for example, 7 and 7 give Draw.
                ownScore.intValue >= opponentScore.intValue -> {
                    outcome = "Draw"
                    outcomeColor = MaterialTheme.colorScheme.onSurface
                }
                else ->{
                    // Own score is below the opponent's, for example 5 against 8.
                    outcome = "${result.value} Loses"
                    outcomeColor = Color(0xFFF44336)
                }
                }
            Text(
                outcome,
                style =   MaterialTheme.typography.headlineSmall,
                color = outcomeColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(4.dp))
        }

    // Shown in every mode, filling the result_turns format with the first and second counts in
    // that order.
    Text(
        stringResource(R.string.result_turns, first.intValue, second.intValue),
        style =   MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
    // Needs the target met and a positive score. With score 0 and target 0 the first test passes
    // but the second fails, so the line stays hidden.
    if ((ownScore.intValue >= scoreTarget.intValue) && (ownScore.intValue > 0) ){
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.result_par),
            style =   MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }

    Spacer(Modifier.height(24.dp))

    // Footer
    Text(
        stringResource(R.string.end_card),
        style =   MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold
    )

    Spacer(Modifier.height(8.dp))
}


@Composable
fun ResultCard(
    squad: Squad,
    view: View,
    haptic: HapticFeedback,
    viewModel: MatchViewModel,
    settings: MutableState<Settings>,
    selectedId: MutableState<Long?>,
    pickCount: MutableIntState
) {
    val name   = squad.name
    // A name missing from nationalTeams, or an entry with no colours, leaves brush null, so the
    // card gets padding only.
    val info   = TeamData.nationalTeams[name]
    val colors = info?.colors
    // faint team-colour gradient behind the card content
    val brush  = colors?.let { list -> Brush.verticalGradient(list.map { it.copy(alpha = 0.15f) }) }

    // Background comes before padding, so the gradient covers the padded edge as well as the
    // content.
    Column(
        modifier = (if (brush != null) Modifier.background(brush) else Modifier).padding(12.dp)
    ) {
        // logo + name
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TournamentLogos.drawNamedLogo(name, 22f)
            Text(
                text      = "${name} ${squad.year}",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(Modifier.height(8.dp))

        // sortedWith is stable, so players with equal ratings keep squad order, and bestId names
        // the same player whether sorting is on or off.
        val players = if (settings.value.sortPlayers) {
            squad.players.sortedWith(compareByDescending<Player> { it.rating })
        } else {
            squad.players
        }
        // highest rated player; the first one wins a tie
        val bestId = players.maxByOrNull { it.rating }?.id

        // Caps the list at 150 dp, so longer squads scroll inside the card.
        LazyColumn(modifier = Modifier.heightIn(max = 150.dp)) {
            playerItems(players, selectedId, pickCount, view, haptic, viewModel, bestId, settings)
        }
    }
}
