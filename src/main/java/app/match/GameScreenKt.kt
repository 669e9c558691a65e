/*
 * Runs a guess-the-footballer game in Compose. The user types names, each guess is checked against
 * a daily or random target, and a fogged card clears cell by cell as guesses build up. gameScreen
 * keeps the round in remembered state and reads streaks and the daily result from GameStats flows,
 * which it loads once on entry. submitGuess is the one path that advances a round: it checks the
 * input and appends a GuessResult from GuessRules. On a win or the eighth guess it records the
 * game and marks the answer recent, and a win also pays coins. guessCard draws the target using
 * the shuffled cell order and a cleared-cell count that the screen derives from the guess total.
 */
package app.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.catalogue.CoinBank
import app.catalogue.GuessResult
import app.catalogue.GuessRules
import app.catalogue.GuessWhoPlayer
import app.catalogue.PlayerAttribute
import app.catalogue.PlayerRegistry
import app.flags.clubBadge
import app.flags.nationalityFlag
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Shared by the progress bar and the win and loss messages, so one change recolours both.
 */
val correctColor = Color(0xFF4CAF50)
val wrongColor = Color(0xFFF44336)

/**
 * Draws the target card as a 4×5 grid of fog cells layered over the flag, badge, initials and
 * hints. revealed is a permutation of cell indices 0..19. index is how many of its leading entries
 * have already lost their fog. revealedFlag switches to the solved view, which shows the initials
 * and full name and hides the hint grid. Box children stack in declaration order, so the fog
 * column, declared last, sits above everything else and hides whatever lies under its cells.
 */
@Composable
fun guessCard(player: GuessWhoPlayer, revealed: List<Int>, index: Int, revealedFlag: Boolean) {
    // Cells whose fog has already lifted
    val fogged = remember(revealed, index) { revealed.take(index).toSet() }
    // floorMod keeps the hue in 0..359 even for negative hash codes, so a hash of -30 gives 330.
    // Players from the same club always get the same card colour.
    val hue = remember(player) { java.lang.Math.floorMod(player.club.hashCode(), 360).toFloat() }
    val cardColor = Color.hsl(hue, 0.35f, 0.28f)

    // Hints hidden under three of the twenty fog cells
    val hints = remember(revealed, player) {
        // Keys are the cell indices at shuffle positions 8, 12 and 16, so each hint appears only
        // once the fog count passes that position. With eight guesses spread over twenty cells,
        // the count goes 7 after three guesses and 10 after four, which uncovers position 8. It
        // reaches 15 after six, uncovering 12, and 17 after seven, uncovering 16.
        mapOf(
            revealed[8.coerceIn(0, 19)] to GuessRules.nationLabel(player.nationality),
            revealed[12.coerceIn(0, 19)] to player.position,
            revealed[16.coerceIn(0, 19)] to player.club.take(3).uppercase(),
        )
    }

    // The 1.4 aspect ratio fixes the card height from its width, so the weighted fog rows always
    // split it into four equal bands.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.4f)
            .clip(RoundedCornerShape(16.dp))
            .background(cardColor),
        contentAlignment = Alignment.Center
    ) {
        // The top padding pushes the flag and badge below the card's upper fog row.
        Row(
            modifier = Modifier.padding(top = 34.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Nationality
            nationalityFlag(player.nationality, 46f)

            // Club badge
            clubBadge(player.club, 46f)
        }

        // Initials once the player is revealed, a question mark before
        val initials = if (revealedFlag) {
            // Takes the first character of each space-separated word and keeps at most two, so a
            // three-word name yields only its first two initials. mapNotNull drops the empty
            // pieces that repeated spaces produce.
            player.name.split(" ")
                .mapNotNull { it.firstOrNull() }
                .joinToString("")
                .take(2)
                .uppercase()
        } else {
            "?"
        }
        // Padded further down than the flag row so the two do not overlap inside the centred Box.
        Text(
            text = initials,
            modifier = Modifier.padding(top = 96.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.displaySmall
        )

        // Pinned to the bottom edge, and only shown in the solved view.
        if (revealedFlag) {
            Text(
                text = player.name,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // Hint grid beneath the fog, only while the game runs
        if (!revealedFlag) {
            // Mirrors the fog grid's 4×5 layout with the same weights, so each hint lines up
            // exactly with the fog cell covering it.
            Column(modifier = Modifier.fillMaxSize()) {
                for (row in 0 until 4) {
                    Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        for (col in 0 until 5) {
                            // Row-major cell index in 0..19, the same numbering the fog grid and
                            // the revealed permutation use.
                            val cell = row * 5 + col
                            Box(
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Most cells have no entry in the three-entry map and stay empty.
                                val hint = hints[cell]
                                if (hint != null) {
                                    Text(
                                        text = hint,
                                        color = Color.White,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fog cells, fading away as they get uncovered
        Column(modifier = Modifier.fillMaxSize()) {
            for (row in 0 until 4) {
                Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    for (col in 0 until 5) {
                        AnimatedVisibility(
                            visible = !fogged.contains(row * 5 + col),
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            exit = fadeOut(tween(400)) + scaleOut(tween(400), targetScale = 0.6f)
                        ) {
                            // This fill is what hides the content drawn underneath it.
                            Box(modifier = Modifier.fillMaxSize().background(cardColor))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hosts one round at a time. The round state is remembered here, and the nested resetGame and
 * submitGuess functions change it from the chip, button, suggestion and keyboard callbacks. Stats
 * live in GameStats and are only read here through collectAsState, apart from recordGame when a
 * round ends. onBack is called from the back icon and the Back buttons.
 */
@Composable
fun gameScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current

    // Keyed on Unit, so the stats load once per entry into composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        GameStats.loadStats(context)
    }

    // The date string is remembered, so a screen left open past midnight keeps the earlier day.
    // Its hashCode seeds the daily pick, so every session on the same date gets the same daily
    // player.
    val today = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) }
    // True once GameStats reports a finished daily for this date. This becomes true as soon as
    // recordGame stores today's result.
    val playedToday = GameStats.dailyDate.collectAsState().value == today
    // Whether today's daily was already finished when the screen opened
    val alreadyPlayedAtStart = remember { playedToday }

    val dailyWon by GameStats.dailyWon.collectAsState()
    val dailyGuesses by GameStats.guessCount.collectAsState()
    val streak by GameStats.currentStreak.collectAsState()
    val best by GameStats.bestStreak.collectAsState()

    var isDaily by remember { mutableStateOf(true) }
    // Starts in daily mode on the same seed that resetGame(true) uses.
    var target by remember { mutableStateOf(PlayerRegistry.dailyPlayer(today.hashCode())) }
    var guesses by remember { mutableStateOf(emptyList<GuessResult>()) }
    var input by remember { mutableStateOf("") }
    var suggestions by remember { mutableStateOf(emptyList<GuessWhoPlayer>()) }
    // Opens straight into the finished state if today's daily is already done.
    var gameOver by remember { mutableStateOf(playedToday) }
    var won by remember { mutableStateOf(dailyWon) }
    var revealedClue by remember { mutableStateOf<PlayerAttribute?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // A counter rather than a flag, so every increment is a new key for the effect below and
    // replays the shake even on repeated errors.
    val shakeTrigger = remember { mutableIntStateOf(0) }
    val shakeOffset = remember { Animatable(0f) }

    // Skipping zero avoids a shake on first composition. The snap to 12 followed by a low-damping
    // spring makes the field wobble several times before it settles.
    LaunchedEffect(shakeTrigger.intValue) {
        if (shakeTrigger.intValue != 0) {
            shakeOffset.snapTo(12f)
            shakeOffset.animateTo(0f, spring(dampingRatio = 0.2f))
        }
    }

    // Keyed on the error value, so a new message restarts the two-second timer. Clearing the error
    // to null relaunches the effect, which then does nothing.
    LaunchedEffect(error) {
        if (error != null) {
            delay(2_000)
            error = null
        }
    }

    // Starts a fresh round in the chosen mode and clears every per-round field. Choosing Daily
    // after today's daily is finished restores the finished state and the stored win flag rather
    // than allowing a replay.
    fun resetGame(daily: Boolean) {
        isDaily = daily
        target = if (daily) {
            PlayerRegistry.dailyPlayer(today.hashCode())
        } else {
            // Prefer players that were not recent answers
            val fresh = PlayerRegistry.allPlayers().filter { it.name !in RecentPlayers.names }
            val pool = if (fresh.isEmpty()) PlayerRegistry.allPlayers() else fresh
            // Seeded from the clock, so successive random rounds pick differently.
            pool[Random(System.nanoTime()).nextInt(0, pool.size)]
        }
        guesses = emptyList()
        input = ""
        suggestions = emptyList()
        gameOver = daily && playedToday
        won = if (daily && playedToday) dailyWon else false
        revealedClue = null
        error = null
    }

    // The only place guesses change. Unknown or repeated names set an error, shake the field and
    // leave the count untouched. A valid guess is appended before the outcome checks, so
    // guesses.size below already includes it.
    fun submitGuess() {
        // Trimmed so stray spaces around a picked name still match.
        val query = input.trim()
        if (query.isBlank() || gameOver) return
        // Exact lookup, unlike the loose substring match that builds the suggestion list.
        val player = PlayerRegistry.findByName(query)
        if (player == null) {
            error = "No player found \u2014 pick a name from the suggestions"
            shakeTrigger.intValue++
            return
        }
        // Matched by name, the same key the suggestion filter uses to hide players already
        // guessed.
        if (guesses.any { it.player.name == player.name }) {
            error = "Already guessed"
            shakeTrigger.intValue++
            return
        }
        error = null
        val result = GuessRules.evaluate(player, target)
        guesses = guesses + result
        input = ""
        suggestions = emptyList()
        // Coins are max(6, 30 − 3 × guesses): one guess pays 27 and three pay 21. The floor of 6
        // is reached at eight guesses. The end message below recomputes the same formula, so the
        // two must change together.
        if (result.isCorrect) {
            gameOver = true
            won = true
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            RecentPlayers.add(target.name)
            GameStats.recordGame(guesses.size, true, isDaily)
            CoinBank.addCoins((30 - guesses.size * 3).coerceAtLeast(6))
            return
        }
        // Eight is the guess limit. It must match the counter, progress bar and fog maths, which
        // all divide by 8.
        if (guesses.size >= 8) {
            gameOver = true
            won = false
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            RecentPlayers.add(target.name)
            GameStats.recordGame(guesses.size, false, isDaily)
            return
        }
        // A wrong but valid guess also gives haptic feedback and a shake.
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        shakeTrigger.intValue++
    }

    // Shuffled order in which the fog cells lift for this player
    val cellOrder = remember(target) {
        (0 until 20).shuffled(Random(target.name.hashCode().toLong()))
    }
    // A finished round clears all 20 cells. Otherwise the count is guesses/8 × 20 truncated, so 3
    // guesses give 7.5, which becomes 7, and 8 would give 20.
    val revealedCount = ((if (gameOver) 1f else (guesses.size / 8f).coerceIn(0f, 1f)) * 20).toInt()

    // The screen is laid out top to bottom: header, stats and mode chips, progress, card, then
    // either the daily summary or the clue, guess list and input area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(
                    text = "Who Are Ya?",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The guess counter only shows while the round is running.
            if (!gameOver) {
                Text(
                    text = "${guesses.size}/8",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // Streak values come from GameStats and are updated there when recordGame runs.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Streak
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131165329),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color(0xFFFF9800)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = streak.toString(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Best streak
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131165352),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = "Best $best",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Each chip restarts the round in its mode, even if that mode is already selected.
            Row {
                FilterChip(
                    selected = isDaily,
                    onClick = { resetGame(true) },
                    label = { Text("Daily") }
                )
                Spacer(modifier = Modifier.width(6.dp))
                FilterChip(
                    selected = !isDaily,
                    onClick = { resetGame(false) },
                    label = { Text("Random") }
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The bar turns wrongColor once six of the eight guesses are used.
        if (!gameOver) {
            LinearProgressIndicator(
                progress = { guesses.size / 8f },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .clip(RoundedCornerShape(2.dp)),
                color = if (guesses.size >= 6) wrongColor else MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        // cellOrder is the revealed permutation and revealedCount the number of cells already
        // cleared. gameOver doubles as the solved-view switch.
        guessCard(target, cellOrder, revealedCount, gameOver)

        Spacer(modifier = Modifier.height(12.dp))

        // The compact summary applies to a daily finished before this screen opened, or one
        // restored through resetGame(true) with no guesses in this round. A daily finished by
        // guessing just now keeps its guesses and falls through to the normal end view with its
        // list.
        if (gameOver && isDaily && (alreadyPlayedAtStart || guesses.isEmpty())) {
            Spacer(modifier = Modifier.height(4.dp))
            // Uses dailyGuesses from stats because local guesses are empty here. The plural drops
            // to guess only when the count is exactly 1.
            val message = if (won) {
                "Today's Who Are Ya? solved in " + dailyGuesses + " guess" +
                    (if (dailyGuesses != 1) "es" else "") + "!"
            } else {
                "Out of guesses today \u2014 it was " + target.name + ". Come back tomorrow!"
            }
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = if (won) correctColor else wrongColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            Button(
                onClick = { resetGame(false) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Play random")
            }
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = onBack,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Back")
            }
        } else {
            // Clues unlock after three guesses
            val canReveal = guesses.size >= 3 && !gameOver

            if (!gameOver) {
                // Only one clue can be shown per round. Once chosen, the buttons give way to its
                // text until resetGame clears revealedClue.
                if (revealedClue == null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        for (clue in listOf(PlayerAttribute.NATIONALITY, PlayerAttribute.CLUB, PlayerAttribute.POSITION)) {
                            // The else branch is there because the when must cover every
                            // PlayerAttribute value, even though this loop offers only three.
                            val label = when (clue) {
                                PlayerAttribute.NATIONALITY -> "Nation"
                                PlayerAttribute.CLUB -> "Club"
                                PlayerAttribute.POSITION -> "Position"
                                else -> ""
                            }
                            OutlinedButton(
                                onClick = { revealedClue = clue },
                                modifier = Modifier.weight(1f),
                                enabled = canReveal,
                                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp)
                            ) {
                                Text(label)
                            }
                        }
                    }
                    if (!canReveal) {
                        Text(
                            text = "Reveal a clue after 3 guesses",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                } else {
                    // Shows the raw target attribute, unlike the card hint, which passes
                    // nationality through GuessRules.nationLabel and trims the club to three
                    // letters.
                    val clueText = when (revealedClue) {
                        PlayerAttribute.NATIONALITY -> target.nationality
                        PlayerAttribute.CLUB -> target.club
                        PlayerAttribute.POSITION -> target.position
                        else -> ""
                    }
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.secondaryContainer
                    ) {
                        Text(text = clueText, modifier = Modifier.padding(12.dp))
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // weight(1f) lets the guess list take the leftover height, keeping the input or end
            // buttons at the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(guesses) { result ->
                    Text(result.player.name)
                }
            }

            if (gameOver) {
                Spacer(modifier = Modifier.height(8.dp))
                // The coin figure repeats the payout formula in submitGuess. guesses.size is the
                // same value used there because the list stops growing once gameOver is set.
                val message = if (won) {
                    "You got it \u2014 it was " + target.name + "! +" +
                        (30 - guesses.size * 3).coerceAtLeast(6) + " coins"
                } else {
                    "Out of guesses \u2014 it was " + target.name
                }
                Text(
                    text = message,
                    color = if (won) correctColor else wrongColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Play again always starts a random round.
                    Button(
                        onClick = { resetGame(false) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Play again")
                    }
                    OutlinedButton(
                        onClick = onBack,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Back")
                    }
                }
            } else {
                if (suggestions.isNotEmpty()) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 160.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        LazyColumn {
                            items(suggestions) { suggestion ->
                                Text(
                                    text = suggestion.name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The name is written into input before submitGuess
                                            // runs, because submitGuess reads input. The state
                                            // write is visible at once, so the picked name is what
                                            // gets submitted.
                                            input = suggestion.name
                                            submitGuess()
                                        }
                                        .padding(12.dp)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // Copied into a local val so the supportingText lambda can use it as a non-null
                // String. A delegated var cannot be smart-cast.
                val errorText = error
                OutlinedTextField(
                    value = input,
                    onValueChange = { value ->
                        input = value
                        error = null
                        suggestions = if (value.isBlank()) {
                            emptyList()
                        } else {
                            PlayerRegistry.allPlayers().filter { candidate ->
                                candidate.name.contains(value.trim(), ignoreCase = true) &&
                                    guesses.none { it.player.name == candidate.name }
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = shakeOffset.value.dp),
                    label = { Text("Guess a player") },
                    supportingText = if (errorText == null) null else { { Text(errorText) } },
                    isError = error != null,
                    keyboardActions = KeyboardActions(onDone = { submitGuess() }),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Disabled for blank input. submitGuess also returns early on blank text, so the
                // keyboard Done action has the same guard.
                Button(
                    onClick = { submitGuess() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !input.isBlank()
                ) {
                    Text("Guess")
                }
            }
        }
    }
}
