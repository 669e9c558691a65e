/*
 * Builds the Compose pieces of a match setup menu: chip rows for best-of count, difficulty,
 * tournaments and generic options, a year range slider, headers, a confirm dialog and an online
 * matchmaking panel. The selectors keep no state of their own. Each one highlights the value it is
 * given and reports taps through onSelect, so the caller must store the new value and recompose
 * before the highlight moves. In the matchmaking panel, the matchmake, create and join buttons
 * pass through checkConnection. It either runs the action or sets a remembered flag that opens a
 * local "No connection" dialog.
 */
package app.match

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game3.Competition
import app.game3.Difficulty
import com.seltevan.R

/**
 * SpacingSmall separates a section title from its chip row, SpacingMedium separates neighbouring
 * chips, and SpacingLarge is the gap that spacer() inserts between sections.
 */
val SpacingSmall = 6.dp
val SpacingLarge = 16.dp
val SpacingMedium = 8.dp

/**
 * Offers only the fixed choices 1, 3 and 5, so a selectedBestOf of any other value, such as 7,
 * leaves no chip highlighted; unlike the other selectors, this row does not scroll horizontally.
 */
@Composable
fun bestOfSelector(
    selectedBestOf: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "Best of"
) {
    Column(modifier = modifier) {
        sectionTitle(title)
        Spacer(modifier = Modifier.height(SpacingSmall))
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingMedium)) {
            FilterChip(
                selected = selectedBestOf == 1,
                onClick = { onSelect(1) },
                label = { Text("1") }
            )
            FilterChip(
                selected = selectedBestOf == 3,
                onClick = { onSelect(3) },
                label = { Text("3") }
            )
            FilterChip(
                selected = selectedBestOf == 5,
                onClick = { onSelect(5) },
                label = { Text("5") }
            )
        }
    }
}

/**
 * A generic chip row that marks the selection with ==. Data-class options therefore match by
 * value, and every option equal to selectedValue is highlighted if the list holds duplicates. The
 * horizontal scroll position is remembered for this call site across recompositions.
 */
@Composable
fun <T> selectionList(
    title: String,
    options: List<T>,
    selectedValue: T,
    onSelect: (T) -> Unit,
    optionLabel: @Composable (T) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        sectionTitle(title)
        Spacer(modifier = Modifier.height(SpacingSmall))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(SpacingMedium)
        ) {
            options.forEach { option ->
                FilterChip(
                    selected = option == selectedValue,
                    onClick = { onSelect(option) },
                    label = { optionLabel(option) }
                )
            }
        }
    }
}

/**
 * Draws one chip per Difficulty entry and passes the entry itself back through onSelect, so
 * callers never deal with the numeric label.
 */
@Composable
fun difficultySelector(
    selectedDifficulty: Difficulty,
    onSelect: (Difficulty) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "Difficulty"
) {
    Column(modifier = modifier) {
        sectionTitle(title)
        Spacer(modifier = Modifier.height(SpacingSmall))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(SpacingMedium)
        ) {
            // Entries come in declaration order and are labelled by position: ordinal 0 shows "1"
            // and ordinal 2 shows "3", so reordering the enum changes which label a difficulty
            // gets.
            Difficulty.entries.forEach { difficulty ->
                // Levels are shown starting at 1.
                val level = difficulty.ordinal + 1
                FilterChip(
                    selected = difficulty == selectedDifficulty,
                    onClick = { onSelect(difficulty) },
                    label = { Text(level.toString()) }
                )
            }
        }
    }
}

/**
 * Inserts a fixed vertical gap of SpacingLarge, used between menu sections.
 */
@Composable
fun spacer() {
    Spacer(modifier = Modifier.height(SpacingLarge))
}

/**
 * Gives every selector and the year slider the same heading style; the modifier applies to the
 * Text alone.
 */
@Composable
fun sectionTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        title,
        modifier = modifier,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Draws nothing while show is false. The dialog never hides itself, so the caller owns the flag
 * and must clear it in its callbacks. A tap outside the dialog or the back gesture calls
 * onDismiss, just as the dismiss button does.
 */
@Composable
fun confirmDialog(
    show: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String
) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
            title = { Text(title) },
            text = { Text(message) }
        )
    }
}


/**
 * Stacks an optional decorative icon, a bold title and an optional muted subtitle, all centred.
 * When icon is null its 8dp gap is skipped too; when subtitle is null its 6dp gap is skipped.
 */
@Composable
fun labeledHeader(
    title: String,
    icon: Painter?,
    subtitle: String? = null,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        icon?.let {
            Icon(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Text(
            title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        subtitle?.let {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The default for joinEnabled is computed from the other parameters: it is true only for a code of
 * exactly four characters while idle. For example, "AB12" enables Join, while "AB1" or any code
 * during a search disables it. Passing joinEnabled overrides this rule. Every edit to the text
 * field reaches onJoinCodeChange unfiltered.
 */
@Composable
fun matchmakingScreen(
    isMatchmaking: Boolean,
    onMatchmake: () -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    onCreateRoom: () -> Unit,
    joinCode: String,
    onJoinCodeChange: (String) -> Unit,
    onJoinRoom: () -> Unit,
    modifier: Modifier = Modifier,
    joinEnabled: Boolean = joinCode.length == 4 && !isMatchmaking,
    createText: String,
    joinCodeLabel: String,
    joinText: String
) {
    val context = LocalContext.current
    // Remembered so the dialog survives recomposition; checkConnection sets it true, and the OK
    // button or a dismiss sets it back to false.
    val showConnectionDialog = remember { mutableStateOf(false) }

    if (showConnectionDialog.value) {
        AlertDialog(
            onDismissRequest = { showConnectionDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showConnectionDialog.value = false }) { Text("OK") }
            },
            title = { Text("No connection") },
            text = { Text("Error") }
        )
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // Disabled while a search is running, so matchmaking cannot be started a second time, and
        // its label switches to "Searching...".
        Button(
            onClick = { checkConnection(context, showConnectionDialog, onMatchmake) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isMatchmaking
        ) { Text(if (isMatchmaking) "Searching..." else "Matchmake") }
        // Retry and Cancel appear only during a search and call their callbacks directly, without
        // the connection check.
        if (isMatchmaking) {
            Spacer(modifier = Modifier.height(4.dp))
            OutlinedButton(
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth()
            ) { Text("Retry") }
            Spacer(modifier = Modifier.height(4.dp))
            OutlinedButton(
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            ) { Text("Cancel") }
        }
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.room_section_title),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Creating a room is also blocked during matchmaking, and it checks the connection first
        // just as Matchmake does.
        Button(
            onClick = { checkConnection(context, showConnectionDialog, onCreateRoom) },
            modifier = Modifier
                .fillMaxWidth(),
            enabled = !isMatchmaking
        ) { Text(createText) }
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedTextField(
            value = joinCode,
            onValueChange = { onJoinCodeChange(it) },
            modifier = Modifier
                .fillMaxWidth(),
            singleLine = true,
            label = { Text(joinCodeLabel) }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Enabled by joinEnabled rather than by isMatchmaking directly, so the default
        // four-character rule decides whether a room can be joined.
        Button(
            onClick = { checkConnection(context, showConnectionDialog, onJoinRoom) },
            modifier = Modifier.fillMaxWidth(),
            enabled = joinEnabled
        ) { Text(joinText) }
    }
}

// Runs the action when the active network has internet capability, otherwise shows the connection dialog.
fun checkConnection(context: Context, showConnectionDialog: MutableState<Boolean>, action: () -> Unit) {
    // getNetworkCapabilities can return null, and the safe call followed by == true counts that
    // case as offline, as it does when there is no active network. Only NET_CAPABILITY_INTERNET is
    // tested, not validated reachability.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    val isConnected = network != null && cm.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    if (isConnected) {
        action()
        return
    }
    // The dialog appears on the next recomposition of the screen that reads this state; the action
    // is not run.
    showConnectionDialog.value = true
}

/**
 * Tapping the All chip sends null; tapping any other chip sends that Competition. Whether a tap
 * adds, removes or replaces a tournament is up to the caller. With allowAll, an empty set
 * highlights All and no other chip, and chip labels are the enum names.
 */
@Composable
fun tournamentSelector(
    selectedTournaments: Set<Competition>,
    onSelect: (Competition?) -> Unit,
    modifier: Modifier = Modifier,
    allowAll: Boolean = true,
) {
    Column(modifier = modifier) {
        sectionTitle("Tournament")
        Spacer(modifier = Modifier.height(SpacingSmall))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(SpacingMedium)
        ) {
            if (allowAll) {
                // An empty selection stands for all tournaments.
                FilterChip(
                    selected = selectedTournaments.isEmpty(),
                    onClick = { onSelect(null) },
                    label = { Text("All") }
                )
            }
            Competition.entries.forEach { t ->
                FilterChip(
                    selected = selectedTournaments.contains(t),
                    onClick = { onSelect(t) },
                    label = { Text(t.name) }
                )
            }
        }
    }
}

/**
 * Wraps the single value in a one-element set and hides the All chip, so no null selection can
 * come from a tap; the null check only narrows the callback type.
 */
@Composable
fun singleTournamentSelector(
    selectedTournament: Competition,
    onSelect: (Competition) -> Unit,
    modifier: Modifier = Modifier,
) {
    tournamentSelector(
        selectedTournaments = setOf(selectedTournament),
        onSelect = { if (it != null) onSelect(it) },
        modifier = modifier,
        allowAll = false,
    )
}

@Composable
fun yearRangeSlider(
    yearRange: ClosedFloatingPointRange<Float>,
    yearBounds: ClosedFloatingPointRange<Float>,
    onRangeChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Years"
) {
    val minYear = yearBounds.start
    val maxYear = yearBounds.endInclusive
    // Draws nothing when the bounds have no width, for example 2000..2000, or when they are
    // reversed.
    if (maxYear <= minYear) return
    // Coerce the provided range into the bounds so RangeSlider always gets a valid value.
    val start = yearRange.start.coerceIn(minYear, maxYear)
    val end = yearRange.endInclusive.coerceIn(minYear, maxYear)
    // Bounds of 1990..2020 with a range of 2030..1980 coerce to a start of 2020 and an end of
    // 1990; because the end is less than the start, the slider shows 2020..2020.
    val safeRange = if (end < start) start..start else start..end
    Column(modifier = modifier) {
        // toInt truncates the value, so a thumb at 1999.7 is shown as 1999.
        sectionTitle("$label: ${safeRange.start.toInt()} – ${safeRange.endInclusive.toInt()}")
        Spacer(modifier = Modifier.height(SpacingSmall))
        RangeSlider(
            value = safeRange,
            onValueChange = { r -> onRangeChange(r.start.coerceIn(yearBounds)..r.endInclusive.coerceIn(yearBounds)) },
            modifier = Modifier.fillMaxWidth(),
            valueRange = yearBounds
        )
        // Both bounds are rounded down to a decade: bounds of 1987..2023 give 1980..2020, which is
        // five labels spread evenly across the row.
        val startYear = minYear.toInt() / 10 * 10
        val endYear = maxYear.toInt() / 10 * 10
        val years = (startYear..endYear step 10).toList()
        // Decade labels are only shown when they fit in one row.
        if (years.size in 2..12) {
            // Bounds of 1993..1998 yield only [1990], and bounds of 1880..2024 yield fifteen
            // decades, so in both cases the label row is skipped.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                years.forEach { year ->
                    Text(
                        year.toString(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 9.sp,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
