/*
 * Draws a game screen whose content is chosen entirely by state holders passed in from outside.
 * When isLoading is false it shows a setup form with difficulty and question-count chips, a
 * switch, and buttons that start a solo or timed game or enter a 1v1 lobby and room flow. When
 * isLoading is true, isConnected picks between a lazy game list built by GameListContent and a
 * fading result view from GameResultContent. The class holds no state of its own; the click
 * handlers it builds receive the same holders it reads, so any handler that writes one of them
 * makes invoke recompose into another branch.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game3.Difficulty
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Only references are stored: every MutableState and MutableIntState here is created by the caller
 * and shared with the action objects built in invoke, so both sides read and write one value.
 * typography, shapes and isTutorialShown are not state holders and are only forwarded to
 * GameResultContent; gson, colorPalette and maxPlayers are likewise used only by the room-start
 * handler, the result view or the overlay check.
 */
class GameScreenContent2(
    val screenState: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val repository: MatchRepository,
    val context: Context,
    val prefs: SharedPreferences,
    val userId: String,
    val isLoading: MutableState<Boolean>,
    val gson: Gson,
    val selectedLevel: MutableState<Difficulty>,
    val answerCount: MutableIntState,
    val nameInput: MutableState<Boolean>,
    val questionCount: MutableIntState,
    val errorMessage: MutableState<String>,
    val statusMessage: MutableState<String>,
    val gameMode: MutableState<String?>,
    val showDialog: MutableState<Boolean>,
    val isWaiting: MutableState<Boolean>,
    val scoreA: MutableIntState,
    val scoreB: MutableIntState,
    val roundIndex: MutableIntState,
    val winStreak: MutableIntState,
    val lives: MutableIntState,
    val isConnected: MutableState<Boolean>,
    val opponentName: MutableState<String>,
    val showResult: MutableState<Boolean>,
    val roomCode: MutableState<String?>,
    val lastAnswer: MutableIntState,
    val hostId: MutableState<String?>,
    val playerList: MutableState<List<String>>,
    val seedValue: MutableState<Long?>,
    val readyState: MutableIntState,
    val opponentReady: MutableState<Boolean>,
    val matchId: MutableState<String?>,
    val ranking: MutableState<Int>,
    val hintCount: MutableState<Int>,
    val hintsUsed: MutableState<Int>,
    val skipCount: MutableIntState,
    val isRetryEnabled: MutableIntState,
    val pendingAnswer: MutableState<String?>,
    val timerStep: MutableState<Int>,
    val phase: MutableIntState,
    val roomReady: MutableState<String>,
    val roomName: MutableState<Boolean>,
    val joinable: MutableState<Boolean>,
    val roomOptions: MutableState<Boolean>,
    val roomCodeText: MutableState<Boolean>,
    val joinCode: MutableState<String>,
    val lobbyReady: MutableState<String>,
    val colorPalette: MutableState<Int>,
    val typography: Animatable<Float, AnimationVector1D>,
    val shapes: HapticFeedback,
    val isTutorialShown: SoftwareKeyboardController,
    val maxPlayers: MutableState<Boolean>,
) {
    // The operator form lets a holder call the instance like a composable function, for example
    // content(padding). Every .value or .intValue read below is recorded by Compose, so a change
    // to any of those holders recomposes this function and can switch it to another branch.
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The caller's padding is applied once here. The result branch relies on Box stacking its
        // children in order, which puts ResultOverlay above the result content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Three-way choice checked in this order: isLoading false gives the setup form,
            // isLoading true with isConnected true gives the game list, and isLoading true with
            // isConnected false gives the result view. While isLoading is false, isConnected is
            // never consulted.
            if (!isLoading.value) {
                // verticalScroll is needed because the lobby and room sections add many rows under
                // the chips and can exceed the screen height. The 24dp padding is added inside the
                // Box padding, not instead of it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Two strings are looked up from resources and one image is loaded through
                    // painterResource before being passed to the header.
                    ScreenHeader(
                        stringResource(R.string.screen2),
                        painterResource(2131165302),
                        stringResource(2131689563)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = stringResource(2131689546),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // There is one chip per Difficulty entry in declaration order. The label
                        // is ordinal + 1, so the entry at ordinal 0 reads 1. The exhaustive when
                        // below lists six entries, so the labels run from 1 to 6.
                        Difficulty.entries.forEach { level ->
                            val levelNumber = level.ordinal + 1
                            // Action classes shared by several callbacks take a variant index as last argument.
                            val onSelectLevel = remember(level, prefs) {
                                SelectLevelAction(level, prefs, selectedLevel, answerCount, 0)
                            }
                            // selectedLevel is a non-null Difficulty, so exactly one chip is
                            // highlighted at any time.
                            FilterChip(
                                selected = selectedLevel.value == level,
                                onClick = onSelectLevel,
                                label = { Text(text = levelNumber.toString()) }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // A when used as a value with no else branch must cover every Difficulty
                    // entry. Adding an entry to Difficulty therefore stops this from compiling
                    // until it gets a branch here. Beginner and Amateur share one description
                    // string.
                    val levelDescription = when (selectedLevel.value) {
                        Difficulty.Beginner, Difficulty.Amateur -> 2131689541
                        Difficulty.SemiPro -> 2131689544
                        Difficulty.Professional -> 2131689543
                        Difficulty.WorldClass -> 2131689545
                        Difficulty.Legend -> 2131689542
                    }
                    Text(
                        text = stringResource(levelDescription),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The progress line appears only while answerCount is above zero, so zero or a
                    // negative value hides it. The count is the format argument: 7 fills the
                    // placeholder with 7.
                    if (answerCount.intValue > 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.questions_so_far, answerCount.intValue),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // SpaceBetween puts the label at the start and the Switch at the end of the
                    // full-width row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // timer_label is formatted with a fixed 30 that does not depend on any
                        // state.
                        Text(
                            text = stringResource(R.string.timer_label, 30),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The unkeyed remember builds the setter once for this slot, holding the
                        // nameInput holder it first saw. The Switch reads nameInput for its
                        // checked state and passes each toggle's new Boolean to that setter.
                        val onTimerChange = remember { StateValueSetter(nameInput, 9) }
                        Switch(
                            checked = nameInput.value,
                            onCheckedChange = onTimerChange
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // This line shows whatever questionCount holds through phase_label and updates
                    // whenever that holder changes.
                    Text(
                        text = stringResource(R.string.phase_label, questionCount.intValue),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Only these four counts are offered. If questionCount holds any other
                        // number, such as 20, the line above still shows 20 but none of the chips
                        // is selected.
                        listOf(5, 10, 25, 50).forEach { count ->
                            val onSelectCount = remember(count) {
                                SelectQuestionCountAction(count, questionCount, 0)
                            }
                            FilterChip(
                                selected = questionCount.intValue == count,
                                onClick = onSelectCount,
                                label = { Text(text = count.toString()) }
                            )
                        }
                    }
                    // The error and status lines each appear only when their string is non-empty,
                    // so writing an empty string hides them. Both can be visible at once, error
                    // first.
                    if (errorMessage.value.length > 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = errorMessage.value,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    if (statusMessage.value.length > 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = statusMessage.value,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // gameMode and roomReady together choose the lower section. A null mode gives
                    // the three start buttons, 1v1 with lobby gives matchmaking and room entry,
                    // and 1v1 with waiting gives the room view. Any other combination, for example
                    // 1v1 with any other roomReady value, renders nothing below this spacer.
                    if (gameMode.value == null) {
                        // Keyed on the non-state inputs, so the handler is rebuilt only if the
                        // scope, repository, context, prefs or user id change. The many state
                        // holders are passed by reference and are not keys.
                        val onStartSolo = remember(coroutineScope, repository, context, prefs, userId) {
                            SoloGameStartAction(
                                gameMode, coroutineScope, context, prefs, userId, showDialog, errorMessage,
                                repository, selectedLevel, questionCount, isWaiting, scoreA, scoreB, roundIndex,
                                winStreak, lives, isConnected, opponentName, isLoading, showResult, answerCount,
                                roomCode, lastAnswer, hostId, playerList, seedValue, readyState, opponentReady,
                                matchId, ranking, hintCount, hintsUsed, skipCount, nameInput, isRetryEnabled,
                                pendingAnswer
                            )
                        }
                        // Disabled while showDialog is true. BusyButtonContent receives the same
                        // flag, so the button's content and its clickability follow one value.
                        Button(
                            onClick = onStartSolo,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !showDialog.value
                        ) {
                            BusyButtonContent(showDialog, 1)
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // Same keys as the solo handler. It also receives timerStep and phase,
                        // which the solo handler does not.
                        val onStartTimed = remember(coroutineScope, repository, context, prefs, userId) {
                            TimedGameStartAction(
                                gameMode, timerStep, phase, coroutineScope, context, prefs, userId, showDialog,
                                errorMessage, repository, selectedLevel, questionCount, isWaiting, scoreA, scoreB,
                                roundIndex, winStreak, lives, isConnected, opponentName, isLoading, showResult,
                                answerCount, roomCode, lastAnswer, hostId, playerList, seedValue, readyState,
                                opponentReady, matchId, ranking, hintCount, hintsUsed, skipCount, nameInput,
                                isRetryEnabled, pendingAnswer
                            )
                        }
                        // Shares the showDialog gate with the solo button, so whenever that flag
                        // is true neither start button can be pressed.
                        Button(
                            onClick = onStartTimed,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !showDialog.value,
                            content = GameScreenLabels.startTimedGame
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Built once with gameMode, timerStep and roomReady. roomReady is the
                        // value that selects between the lobby and waiting sections below.
                        val onOpenLobby = remember { LobbyAction(gameMode, timerStep, roomReady, 3) }
                        Button(
                            onClick = onOpenLobby,
                            modifier = Modifier.fillMaxWidth(),
                            content = GameScreenLabels.playOneVsOne
                        )
                    } else if (gameMode.value == "1v1" && roomReady.value == "lobby") {
                        // Quick match is disabled while roomName is true. The same flag also
                        // disables room creation and joining and reveals the cancel button, so it
                        // acts as the single busy flag for the lobby.
                        val onQuickMatch = remember { LobbyAction(roomName, statusMessage, joinable, 4) }
                        Button(
                            onClick = onQuickMatch,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !roomName.value
                        ) {
                            BusyButtonContent(roomName, 2)
                        }
                        // Cancel appears only while roomName is true, which is exactly when the
                        // buttons around it are disabled.
                        if (roomName.value) {
                            Spacer(modifier = Modifier.height(4.dp))
                            val onCancel = remember { LobbyAction(joinable, roomName, statusMessage, 5) }
                            OutlinedButton(
                                onClick = onCancel,
                                modifier = Modifier.fillMaxWidth(),
                                content = GameScreenLabels.cancel
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        HorizontalDivider()
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Or play with a friend:",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The handler is given roomOptions, roomCodeText and joinCode, the three
                        // values the waiting section reads to choose the start control, enable the
                        // start button and show the room code.
                        val onCreateRoom = remember {
                            CreateRoomAction(roomName, roomOptions, statusMessage, roomCodeText, joinCode, joinable, 0)
                        }
                        Button(
                            onClick = onCreateRoom,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !roomName.value
                        ) {
                            // This content and the quick-match content both read roomName; only
                            // the last argument differs.
                            BusyButtonContent(roomName, 0)
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // The field is fully driven by lobbyReady: its text is read from the
                        // holder and each edit goes to the setter. It therefore changes on screen
                        // only when the holder does.
                        val onCodeChange = remember { StateValueSetter(lobbyReady, 8) }
                        OutlinedTextField(
                            value = lobbyReady.value,
                            onValueChange = onCodeChange,
                            modifier = Modifier.fillMaxWidth(),
                            label = GameScreenLabels.roomCodeLabel,
                            singleLine = true
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        val onJoinRoom = remember {
                            RoomAction(roomName, roomOptions, statusMessage, joinable, lobbyReady, 1)
                        }
                        // Join is enabled only for exactly four characters and only while roomName
                        // is false. AB12 enables it, while AB1 or AB123 do not. The length counts
                        // every character, spaces included.
                        Button(
                            onClick = onJoinRoom,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = lobbyReady.value.length == 4 && !roomName.value,
                            content = GameScreenLabels.joinRoom
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The handler receives gameMode, whose null value brings back the three
                        // start buttons, along with the lobby's busy and status holders.
                        val onBack = remember { LeaveLobbyAction(gameMode, joinable, roomName, statusMessage, 1) }
                        OutlinedButton(
                            onClick = onBack,
                            modifier = Modifier.fillMaxWidth(),
                            content = GameScreenLabels.back
                        )
                    } else if (gameMode.value == "1v1" && roomReady.value == "waiting") {
                        // The code, its hint and the share button appear only while joinCode is
                        // non-empty.
                        if (joinCode.value.length > 0) {
                            Text(
                                text = "Room: " + joinCode.value,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = "Share this code with your friend",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Rebuilt when context changes. It receives the joinCode holder
                            // itself, not its current string.
                            val onShareCode = remember(context) { ShareRoomCodeAction(context, joinCode, 1) }
                            OutlinedButton(
                                onClick = onShareCode,
                                content = GameScreenLabels.shareCode
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // roomOptions splits the room view: true shows the start control, and
                        // false shows a spinner with the waiting-for-host text.
                        if (roomOptions.value) {
                            // While showDialog is true, the start button is replaced by a spinner
                            // rather than being disabled.
                            if (showDialog.value) {
                                CircularProgressIndicator(modifier = Modifier.size(24.dp))
                            } else {
                                // Keyed on scope, repository and gson. Unlike the solo and timed
                                // handlers, it takes no context, prefs or userId, and it receives
                                // colorPalette, roomReady and joinable.
                                val onStartMatch = remember(coroutineScope, repository, gson) {
                                    HostMatchStartAction(
                                        coroutineScope, showDialog, repository, selectedLevel, questionCount,
                                        isWaiting, scoreA, scoreB, phase, winStreak, lives, isConnected,
                                        opponentName, gson, roomCode, lastAnswer, hostId, playerList, seedValue,
                                        readyState, opponentReady, matchId, hintCount, colorPalette, ranking,
                                        skipCount, nameInput, isRetryEnabled, pendingAnswer, isLoading, roomReady,
                                        joinable
                                    )
                                }
                                // Enabled by roomCodeText alone; roomName plays no part here.
                                Button(
                                    onClick = onStartMatch,
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = roomCodeText.value,
                                    content = GameScreenLabels.startMatch
                                )
                            }
                        } else {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp))
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "Waiting for host to start...",
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The leave button is composed whatever roomOptions holds. It receives
                        // gameMode and roomReady, the two values that select this section.
                        val onLeaveRoom = remember {
                            RoomAction(joinable, gameMode, roomReady, roomName, statusMessage, 2)
                        }
                        OutlinedButton(
                            onClick = onLeaveRoom,
                            modifier = Modifier.fillMaxWidth(),
                            content = GameScreenLabels.leaveRoom
                        )
                    }
                }
            } else if (isConnected.value) {
                // LazyColumn's content parameter is a LazyListScope receiver lambda, so
                // GameListContent must have that type. remember hands LazyColumn the same instance
                // on each recomposition unless screenState or one of the services changes.
                val gameContent = remember(screenState, coroutineScope, repository, context, prefs, userId) {
                    GameListContent(
                        scoreB, gameMode, phase, screenState, winStreak, lives, answerCount, opponentName,
                        coroutineScope, repository, context, prefs, userId, timerStep, showDialog, errorMessage,
                        selectedLevel, questionCount, isWaiting, scoreA, roundIndex, isConnected, isLoading,
                        showResult, roomCode, lastAnswer, hostId, playerList, seedValue, readyState, opponentReady,
                        matchId, ranking, hintCount, hintsUsed, skipCount, nameInput, isRetryEnabled, pendingAnswer,
                        joinable, statusMessage, roomReady
                    )
                }
                // The 24dp padding matches the setup form, so switching branches keeps the same
                // margins.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = gameContent
                )
            } else {
                // Fades in over 300 ms and out over 200 ms when showResult flips. While showResult
                // is false, the result content is composed only during the exit fade.
                AnimatedVisibility(
                    visible = showResult.value,
                    enter = fadeIn(tween(300)),
                    exit = fadeOut(tween(200))
                ) {
                    // Receives the largest set of holders on this screen, including the non-state
                    // typography, shapes and isTutorialShown values that no other call here uses.
                    GameResultContent(
                        typography, shapes, coroutineScope, prefs, userId, repository, gson, isTutorialShown,
                        scoreB, lives, questionCount, roundIndex, nameInput, hintCount, skipCount, seedValue,
                        readyState, hintsUsed, gameMode, playerList, hostId, selectedLevel, matchId, roomCode,
                        lastAnswer, screenState, phase, roomOptions, showResult, timerStep, isConnected,
                        answerCount, scoreA, isWaiting, opponentReady, ranking, colorPalette, isRetryEnabled,
                        pendingAnswer, isLoading, roomReady, joinable, winStreak, maxPlayers, opponentName
                    )
                }
                // ResultOverlay sits outside AnimatedVisibility, so it depends on maxPlayers alone
                // and is not faded with showResult. As the later Box child, it is drawn above the
                // result content.
                if (maxPlayers.value) {
                    ResultOverlay()
                }
            }
        }
    }
}
