/*
 * Runs the daily challenge round: a player list is loaded, the user types names from its top 5,
 * and each guess updates shared Compose states until 5 are found or the lives run out.
 * DailyChallengeScreen owns every state and keys the per-round ones on the pair of practice mode
 * and round counter, so switching tab or pressing Play Again starts afresh. The UI is driven by
 * the status string ("loading", "finished", "playing", "result"). Loading, attempt saving, guess
 * handling and the staged reveal run in helpers that receive these states and write into them.
 */
package ui.dailychallenge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.game3.Player
import app.match.AnimatedPlayerListContent
import app.match.ComposeContentLambda
import app.match.DailyChallengeLoader
import app.match.DailyChallengeLoader2
import app.match.DailyChallengeLoader3
import app.match.ShowAfterDelayCoroutine
import app.match.StagedRevealRunner
import app.match.StatsRowLambda
import app.match.TopPlayersLoader
import app.match.TournamentCardContent
import app.match.saveChallengeAttempt
import com.seltevan.data.db.DailyChallengeDao
import java.text.Normalizer
import java.time.LocalDate
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lives of a round: each wrong name costs one. */
internal const val CHALLENGE_LIVES = 3

/** Coins a right name pays in the daily challenge (practice pays none). */
internal const val COINS_PER_FOUND = 10

/**
 * The daily challenge: name the 5 highest-rated players of a squad picked by the day (Daily, at most
 * 3 attempts a day, each saved in daily_challenge_attempts with the number found as its score) or by
 * chance (Practice, not saved). Each wrong name costs one of 3 lives; the round ends with all 5 found
 * or no life left, and the names are revealed in stages.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun DailyChallengeScreen(repository: BoardGenerator, dao: DailyChallengeDao, onLeaderboard: () -> Any?, onBack: () -> Any?) {
    // Platform services handed to the guess and suggestion helpers: the keyboard is hidden after a
    // guess, and haptics mark a wrong name.
    val keyboard = LocalSoftwareKeyboardController.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Remembered without keys, so the day stays fixed while the screen is in composition, even
    // past midnight; dayKey is its ISO text form.
    val today = remember { LocalDate.now() }
    val dayKey = today.toString()
    val practice = remember { mutableStateOf(false) }
    // Incremented only by Play Again; as half of the key, it resets every per-round state below.
    val round = remember { mutableIntStateOf(0) }
    // The day's numbers: attempts made, best score and the 20 best attempts.
    val attemptsToday = remember { mutableIntStateOf(0) }
    val bestToday = remember { mutableStateOf<Int?>(null) }
    val topAttempts = remember { mutableStateOf<List<*>>(emptyList<Any?>()) }
    // One round's states, new for each mode and round.
    val key = practice.value to round.intValue
    // Compared below against "loading", "finished", "playing" and "result"; the loaders and the
    // guess handler write it.
    val status = remember(key) { mutableStateOf("loading") }
    val subtitle = remember(key) { mutableStateOf("") }
    val topPlayers = remember(key) { mutableStateOf<List<Any?>?>(null) }
    // Typed as Any? because they are handed to helpers that take MutableState<Any?>; the casts
    // further down rely on query holding a String, wrongNames a List<String>, found a Set<String>
    // and coinsEarned an Int.
    val query = remember(key) { mutableStateOf<Any?>("") }
    val wrongNames = remember(key) { mutableStateOf<Any?>(emptyList<String>()) }
    val found = remember(key) { mutableStateOf<Any?>(emptySet<String>()) }
    val revealed = remember(key) { mutableStateOf<Any?>(false) }
    val coinsEarned = remember(key) { mutableStateOf<Any?>(0) }
    // Counted down by one for each wrong name; the round ends when it reaches zero.
    val lives = remember(key) { mutableIntStateOf(CHALLENGE_LIVES) }
    val score = remember(key) { mutableIntStateOf(0) }
    val streak = remember(key) { mutableIntStateOf(0) }
    val lastGuess = remember(key) { mutableStateOf<Any?>(null) }
    val roundStarted = remember(key) { mutableStateOf(false) }
    // roundStarted, attemptRecorded and attemptId are shared with saveChallengeAttempt. An
    // attemptId of 0 counts as no attempt, and submitChallengeGuess then skips saving the score.
    val attemptRecorded = remember(key) { mutableStateOf(false) }
    val attemptId = remember(key) { mutableStateOf(0L) }
    // Raised by StagedRevealRunner after the round ends: 1 shows every name, 2 the score, and 3
    // the coins, which are shown in the daily mode only.
    val revealStage = remember(key) { mutableIntStateOf(0) }
    val suggestions = remember(key) { mutableStateOf<List<String>>(emptyList()) }
    // Remembered without a key, so one requester serves every round; it is attached to the text
    // field only while playing.
    val focus = remember { FocusRequester() }
    val isPractice = practice.value
    // The day's number for the daily round; 0 marks practice.
    val dayIndex = if (isPractice) 0 else today.toEpochDay().toInt()
    // Empty in practice, which on its own stops submitChallengeGuess from updating an attempt.
    val challengeKey = if (isPractice) "" else dayKey

    // Restarts for each new key. Practice loads on the IO dispatcher with a fresh random seed, so
    // each round can differ, while the daily loader gets the day and its epoch number along with
    // the attempt states it fills.
    LaunchedEffect(key) {
        if (isPractice) {
            withContext(Dispatchers.IO) { TopPlayersLoader(Random.nextLong(0, Long.MAX_VALUE), repository, topPlayers, subtitle, status) }
        } else {
            DailyChallengeLoader2(dao, dayKey, attemptsToday, bestToday, topAttempts, status, today.toEpochDay(), repository, topPlayers, subtitle).run()
        }
    }
    // Also keyed on status, so it reruns on each change. On "result" the reveal runs in a child
    // coroutine so the daily loader call proceeds alongside it; on "playing" the text field,
    // attached during composition, takes focus.
    LaunchedEffect(key, status.value) {
        if (status.value == "result") {
            launch { StagedRevealRunner(false, revealStage).run() }
            if (!isPractice) {
                DailyChallengeLoader(dao, dayKey, attemptId as MutableState<Any?>, score.intValue, bestToday as MutableState<Any?>, attemptsToday, topAttempts as MutableState<Any?>).load()
            }
        } else if (status.value == "playing") {
            focus.requestFocus()
        }
    }
    // Acts as a debounce: each new query restarts the effect and cancels a pending delay, so a
    // search runs only after 150 ms without typing. Fewer than 2 characters, or any status but
    // "playing", clears the list; "Me" searches, "M" does not.
    LaunchedEffect(key, query.value) {
        val text = (query.value as String).trim()
        if (text.length < 2 || status.value != "playing") {
            suggestions.value = emptyList()
        } else {
            delay(150)
            // At most 5 suggestions, with duplicate names dropped before the cut.
            suggestions.value = repository.searchPlayersByName(text).map { it.name }.distinct().take(5)
        }
    }

    // One guess path shared by the keyboard's Done action and the Guess button, built over the
    // same states as the suggestion list.
    val submit = { name: String ->
        DailyChallengeLoader3(
            name, query, keyboard, haptic, scope, wrongNames, found, revealed, coinsEarned, dayIndex, lives, score, dao,
            challengeKey, attemptId as MutableState<Any?>, status as MutableState<Any?>, streak, lastGuess, topPlayers as MutableState<Any?>,
        ).invoke()
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { onBack() }) { Text("Back") }
            Text("Daily Challenge", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            TextButton(onClick = { onLeaderboard() }) { Text("Leaderboard") }
        }
        // Tab 0 is Daily and tab 1 Practice; a click only flips practice, which changes the key
        // and so reloads the round.
        TabRow(selectedTabIndex = if (isPractice) 1 else 0) {
            Tab(selected = !isPractice, onClick = { practice.value = false }, text = { Text("Daily") })
            Tab(selected = isPractice, onClick = { practice.value = true }, text = { Text("Practice") })
        }
        if (!isPractice) {
            // The best score is appended only once one has been loaded for today.
            Text(
                "Attempts today: ${attemptsToday.intValue}/3" + (bestToday.value?.let { " · Best today: $it/5" } ?: ""),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        when (status.value) {
            "loading" -> Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator() }
            "finished" -> {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A subtitle set by the loader replaces the default out-of-attempts
                        // message.
                        Text(
                            if (subtitle.value.isNotEmpty()) subtitle.value else "You have used your 3 attempts today. Come back tomorrow!",
                            fontWeight = FontWeight.Bold,
                        )
                        // The practice button appears only in the daily mode; it flips the mode
                        // and so starts a fresh practice round.
                        if (!isPractice) {
                            Button(onClick = { practice.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Play Practice Instead") }
                        }
                    }
                }
            }
            else -> {
                // The unchecked casts depend on the loaders storing a List<Player> and the guess
                // handler a Set<String>.
                val players = topPlayers.value as List<Player>?
                val foundNames = found.value as Set<String>
                Card(Modifier.fillMaxWidth()) { TournamentCardContent(1, subtitle as MutableState<Any?>, found)(Unit) }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Lives: ${lives.intValue}/$CHALLENGE_LIVES", fontWeight = FontWeight.Bold)
                    // The streak appears only from two right names in a row.
                    if (streak.intValue > 1) Text("Streak: ${streak.intValue}", color = MaterialTheme.colorScheme.primary)
                    (lastGuess.value as Pair<*, *>?)?.let { StatsRowLambda(it.first as Boolean, it)() }
                }
                // Each player gets its own visibility flag, reset with the key and turned on by
                // ShowAfterDelayCoroutine for that index.
                players.orEmpty().forEachIndexed { index, player ->
                    val visible = remember(key, index) { mutableStateOf(false) }
                    LaunchedEffect(key, index) { ShowAfterDelayCoroutine(index, visible) }
                    AnimatedVisibility(visible = visible.value) {
                        Card(Modifier.fillMaxWidth()) {
                            // A name is shown once found or once the reveal reaches stage 1.
                            StatsRowLambda(player, player.name in foundNames || revealStage.intValue >= 1, 0)()
                        }
                    }
                }
                if (status.value == "playing") {
                    OutlinedTextField(
                        value = query.value as String,
                        onValueChange = { text ->
                            query.value = text
                            if (!isPractice) {
                                // In the daily mode every keystroke launches saveChallengeAttempt
                                // with the roundStarted and attemptRecorded flags, which it shares
                                // across calls.
                                scope.launch { saveChallengeAttempt(dao, dayKey, status, roundStarted, attemptRecorded, attemptsToday, attemptId) }
                            }
                        },
                        label = { Text("Player name") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { submit(query.value as String) }),
                        modifier = Modifier.fillMaxWidth().focusRequester(focus),
                    )
                    // Shown only while the debounced search has names to offer.
                    AnimatedVisibility(visible = suggestions.value.isNotEmpty()) {
                        AnimatedPlayerListContent(
                            suggestions, keyboard, haptic, dayIndex, scope, dao, challengeKey, query, wrongNames, found, revealed,
                            coinsEarned, lives, score, attemptId as MutableState<Any?>, status as MutableState<Any?>, streak, lastGuess,
                            topPlayers as MutableState<Any?>,
                        )(this)
                    }
                    Button(onClick = { submit(query.value as String) }, modifier = Modifier.fillMaxWidth()) { Text("Guess") }
                    // Wrong guesses are listed as typed, after trimming.
                    val wrong = wrongNames.value as List<String>
                    if (wrong.isNotEmpty()) {
                        Text("Not in the top 5: " + wrong.joinToString(", "), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                } else {
                    // The result: the names revealed, then the score, then the coins and the next steps.
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The heading reads All 5 found! only at exactly 5 names; every other
                            // ending reads Out of lives.
                            Text(
                                if (foundNames.size == 5) "All 5 found!" else "Out of lives",
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.Bold,
                            )
                            Text("You found ${foundNames.size}/5")
                            // The score appears from stage 2 on, and the coins from stage 3, in
                            // the daily mode only.
                            if (revealStage.intValue >= 2) ComposeContentLambda(score.intValue, 0)()
                            if (revealStage.intValue >= 3 && !isPractice) ComposeContentLambda(coinsEarned.value as Int, 5)()
                        }
                    }
                    // Incrementing round changes the key, so every round state resets to "loading"
                    // and the loading effect runs again.
                    Button(onClick = { round.intValue++ }, modifier = Modifier.fillMaxWidth()) { Text("Play Again") }
                    if (!isPractice) {
                        OutlinedButton(onClick = { onLeaderboard() }, modifier = Modifier.fillMaxWidth()) { Text("See Leaderboard") }
                    }
                }
            }
        }
    }
}

/** Lowercase, accents and surrounding blanks dropped, for comparing a typed name with a player's. */
private fun normalizedName(name: String): String =
    Normalizer.normalize(name.trim(), Normalizer.Form.NFD).replace("\\p{M}".toRegex(), "").lowercase(Locale.ROOT)

/**
 * One guess of the typed name (queryState): a name among the top 5 not yet found is added to the
 * found set, raises the score and the run of right names, and in the daily challenge pays
 * [COINS_PER_FOUND] coins; any other name costs a life. With all 5 found or no life left the round
 * ends ("result"), the names are revealed and a daily round's score is saved on its attempt.
 */
@Suppress("UNCHECKED_CAST")
internal fun submitChallengeGuess(
    keyboardController: SoftwareKeyboardController?,
    hapticFeedback: HapticFeedback,
    scope: CoroutineScope,
    queryState: MutableState<Any?>,
    guessesState: MutableState<Any?>,
    solvedState: MutableState<Any?>,
    revealedState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    counter: Int,
    attemptsState: MutableIntState,
    scoreState: MutableIntState,
    dao: DailyChallengeDao,
    challengeId: String,
    resultState: MutableState<Any?>,
    finishedState: MutableState<Any?>,
    streakState: MutableIntState,
    lastGuessState: MutableState<Any?>,
    challengeState: MutableState<Any?>,
) {
    // Parameters are used by role, not by name: attemptsState holds the lives, messageState the
    // coins earned, resultState the attempt id, finishedState the status, challengeState the
    // player list, counter the day index, guessesState the wrong names and solvedState the found
    // names.
    val players = challengeState.value as List<Player>?
    val typed = (queryState.value as String?).orEmpty().trim()
    // Ignored unless the round is playing, the players have loaded and the trimmed text is
    // non-empty.
    if (finishedState.value != "playing" || players == null || typed.isEmpty()) return
    // The screen passes 0 for practice, so any other value counts as a daily round.
    val daily = counter != 0
    keyboardController?.hide()
    // The field is cleared for every accepted guess, whether it is right, repeated or wrong.
    queryState.value = ""
    val found = solvedState.value as Set<String>
    // Compares names after normalisation, so "  Müller " matches "muller". When two players
    // normalise alike, the first in the list is matched.
    val match = players.firstOrNull { normalizedName(it.name) == normalizedName(typed) }
    when {
        // A repeated right name costs no life and leaves the streak unchanged.
        match != null && match.name in found -> lastGuessState.value = true to "Already found: ${match.name}"
        match != null -> {
            solvedState.value = found + match.name
            // Set from the found count rather than incremented, so the score always equals the
            // number of names found.
            scoreState.intValue = found.size + 1
            streakState.intValue = streakState.intValue + 1
            // Coins go both to CoinManager and to the round's coin total shown on the result card,
            // and are paid only in the daily mode.
            if (daily) {
                CoinManager.addCoins(COINS_PER_FOUND)
                messageState.value = (messageState.value as Int) + COINS_PER_FOUND
            }
            lastGuessState.value = true to "Correct: ${match.name}"
        }
        else -> {
            // Example: lives 3 to 2 to 1 to 0 over three wrong names, and the third ends the round
            // below.
            attemptsState.intValue = attemptsState.intValue - 1
            streakState.intValue = 0
            guessesState.value = (guessesState.value as List<String>) + typed
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            lastGuessState.value = false to "Wrong: $typed"
        }
    }
    // Checked after every guess, including a repeat. Five found names or no lives left ends the
    // round.
    if ((solvedState.value as Set<*>).size >= 5 || attemptsState.intValue <= 0) {
        revealedState.value = true
        finishedState.value = "result"
        // The id is checked before saving: only a daily round with a challenge key and a nonzero
        // attempt id updates its stored score.
        val attemptId = resultState.value as Long?
        if (daily && challengeId.isNotEmpty() && attemptId != null && attemptId != 0L) {
            // The score is read before launching, so the coroutine saves this value even if the
            // state changes later.
            val score = scoreState.intValue
            scope.launch { dao.updateAttempt(attemptId, score) }
        }
    }
}
