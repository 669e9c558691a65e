/*
 * Builds the pages of an animated ready screen: the returned composable lambda takes a page index,
 * showing match options on page 0 and item and tactic selection on every other page. All values
 * live in MutableState holders owned by the caller. Each control reads a holder for display and
 * writes it back through a lambda remembered once, so the caller must pass the same holder objects
 * on every recomposition. Page 0 sets opponent, difficulty, countdown, ready and range. The other
 * page picks grid items and tactics, and its start button hands every holder to one action
 * together with onExit and onSelect.
 */
package app.match

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.game3.Competition
import app.game3.Difficulty
import app.game3.Tactic
import app.grid.ItemGridContent

/**
 * Content of the ready screen pages: page 0 holds the match options,
 * every other page the item and tactic selection.
 */
fun ReadyScreenContent(
    onExit: ((Any?, Any?, Any?, Any?, Any?) -> Unit)?,
    onStart: () -> Unit,
    opponent: MutableState<Competition>,
    player: MutableState<Difficulty>,
    countdown: MutableIntState,
    ready: MutableState<Boolean>,
    scoreRange: MutableState<ClosedFloatingPointRange<Float>?>,
    lengthRange: MutableState<ClosedFloatingPointRange<Float>>,
    onSubmit: MutableState<Any?>,
    items: List<Any?>,
    choices: ArrayList<Tactic>,
    showSecond: Boolean,
    gridSelection: MutableState<Any?>,
    currentItem: MutableState<Tactic>,
    secondItem: MutableState<Tactic>,
    onSelect: (Any?, Any?, Any?, Any?, Any?) -> Unit,
): @Composable AnimatedContentScope.(Int) -> Unit = { page ->
    if (page == 0) {
        // This is remembered inside the page 0 branch, so the scroll position lasts only while
        // page 0 stays composed.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The leading icon button runs onStart, while onExit is only handed to the start
                // action on the other page.
                IconButton(
                    onClick = onStart,
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = ReadyScreenSingletons.iconButtonContent,
                )
            }
            Text(
                text = stringResource(2131690036),
                fontWeight = R0.t_2.z,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Each selector shows the holder's current value and gets a setter remembered once for
            // that holder, so a pick writes straight back to opponent or player.
            singleTournamentSelector(
                opponent.value,
                remember { ReadyScreenLambda(opponent, 11) },
                null,
            )
            spacer()
            difficultySelector(
                player.value,
                remember { ReadyScreenLambda(player, 14) },
                label = stringResource(2131690022),
            )
            spacer()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text(
                        text = stringResource(2131690028),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // A countdown of zero picks the plain text. Any positive value is formatted
                    // into the other string, so 150 appears as 150 in that text.
                    val countdownText = if (countdown.intValue == 0) {
                        stringResource(2131690029)
                    } else {
                        stringResource(2131690027, countdown.intValue)
                    }
                    Text(
                        text = countdownText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The switch reads as on for any positive countdown, so zero serves as the off
                // state and there is no separate flag.
                Switch(
                    checked = countdown.intValue > 0,
                    onCheckedChange = remember { IntStateLambda(countdown, 7) },
                )
            }
            // The slider only shows while a value is set
            if (countdown.intValue > 0) {
                // With steps = 10 the slider offers 12 stops spaced (600 - 50) / 11 = 50 apart:
                // 50, 100, and so on up to 600.
                Slider(
                    value = countdown.intValue.toFloat(),
                    onValueChange = remember { IntStateLambda(countdown, 8) },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = 50.0f..600.0f,
                    steps = 10,
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The ready row appears only when an exit callback is supplied. Without one, the ready
            // flag cannot be toggled from this page.
            if (onExit != null) {
                spacer()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Text(
                            text = stringResource(2131690031),
                            style = MaterialTheme.typography.titleSmall,
                        )
                        val readyText = if (ready.value) {
                            stringResource(2131690030)
                        } else {
                            stringResource(2131690032)
                        }
                        Text(
                            text = readyText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Switch(
                        checked = ready.value,
                        onCheckedChange = remember { ReadyScreenLambda(ready, 15) },
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Range Slider
            val selectedRange = scoreRange.value ?: lengthRange.value
            // selectedRange falls back to the full lengthRange until a score range is chosen. The
            // slider is hidden when the span is empty or a single point, such as 5f..5f, because
            // there is nothing to pick.
            if (lengthRange.value.endInclusive > lengthRange.value.start) {
                yearRangeSlider(
                    selectedRange,
                    lengthRange.value,
                    remember { ReadyScreenLambda(scoreRange, 16) },
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Continue Button
            Button(
                onClick = remember { TwoArgLambda(onSubmit, 10) },
                modifier = Modifier.fillMaxWidth(),
                content = ReadyScreenSingletons.continueButtonContent,
            )
        }
    } else {
        // Unlike page 0, this column does not scroll. The grid below takes weight(1f), which is
        // the height left after the fixed rows, and it scrolls on its own.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(2131690023),
                fontWeight = R0.t_2.z,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // remember(items) rebuilds the grid content only when the items list changes.
            // gridSelection is the same holder the start action reads.
            LazyVerticalGrid(
                columns = B.a_2(),
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(items) { ItemGridContent(items, 8, gridSelection) },
            )
            Spacer(modifier = Modifier.height(24.dp))
            val primaryLabel = stringResource(2131690035)
            val itemComponent = currentItem.value
            // If the stored tactic is not among choices, the list shows choices.first() without
            // writing it back to currentItem. choices must hold at least one entry, or first()
            // throws.
            selectionList(
                primaryLabel,
                choices,
                itemComponent.takeIf { choices.contains(itemComponent) } ?: choices.first(),
                remember { ReadyScreenLambda(currentItem, 12) },
                ReadyScreenSingletons.tacticLabel,
                null,
            )
            if (showSecond) {
                Spacer(modifier = Modifier.height(16.dp))
                val description = stringResource(2131690025)
                // The second choice may also be left empty
                val options = listOf(null) + choices
                // The leading null entry lets the second tactic be left empty, and it is listed
                // before every real choice.
                selectionList(
                    description,
                    options,
                    secondItem.value,
                    remember { ReadyScreenLambda(secondItem, 13) },
                    ReadyScreenSingletons.secondTacticLabel,
                    null,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // This button uses the same onSubmit holder as the page 0 continue button, with a
                // different second constructor argument.
                OutlinedButton(
                    onClick = remember { TwoArgLambda(onSubmit, 9) },
                    modifier = Modifier.weight(1f),
                    content = ReadyScreenSingletons.outlinedButtonContent,
                )
                // The action is keyed on onExit and onSelect, so a new callback pair rebuilds it.
                // The state holders are captured once and their values are read only when the
                // button is clicked.
                val startAction = remember(onExit, onSelect) {
                    ReadyScreenAction(
                        onExit,
                        onSelect,
                        scoreRange,
                        ready,
                        gridSelection,
                        currentItem,
                        opponent,
                        player,
                        countdown,
                        secondItem,
                    )
                }
                Button(
                    onClick = startAction,
                    modifier = Modifier.weight(1f),
                ) {
                    // The label reads the ready holder itself, so it updates without rebuilding
                    // startAction.
                    StartButtonLabel(ready)
                }
            }
        }
    }
}
