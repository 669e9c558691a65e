/*
 * Collects shared helpers for a player-guessing game screen. These cover completing and awaiting
 * Tasks, building a Room database, normalizing text and matching names, scoring answers, and
 * composing the career screen, plus text-range, scroll-capture, OkHttp protocol and confetti
 * helpers. Answer and guess submission both rely on isNameMatch, which compares strings only after
 * normalizeText. Both awaiting helpers and whenAll return their outcome through getTaskResult or
 * taskFromResult. CareerScreen creates every piece of game state once and passes the same holders
 * to its effect handlers, the top bar and the content, so all of them read and write one shared
 * set of state. The companion also keeps a memoized loader thread and class loader, guarded by its
 * monitor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.welrara

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Window
import android.webkit.CookieManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import data.GameRepository
import data.TeamPreferences
import java.io.IOException
import java.text.Normalizer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import kotlin.collections.builders.ListBuilder
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Difficulty
import app.game3.Player
import network.MultiplayerClient
import okhttp3.Protocol
import onboarding.OnboardingPageContent
import ui.CareerContent
import ui.CareerTopBar
import ui.ConfettiParticle
import ui.ConfirmDialog
import ui.GuessRecord
import ui.HideConfettiAfterAnswer
import ui.HideConfettiAfterGuess
import ui.MultiplayerEventHandler
import ui.NextRoundTask
import app.match.OnboardingPage
import ui.RoomJoinHandler
import ui.RoundStateWatcher
import ui.SuggestionLoader
import ui.TurnTimer

/**
 * Base type whose open members return neutral defaults, so a subclass overrides only the hooks it
 * needs; all real helpers live in the companion object.
 */
abstract class WelraRaUtils {

    /**
     * The default ignores the AudioManager and reports 0; only an override queries the device.
     */
    open fun getAudioMode(am: AudioManager): Int = 0

    /**
     * No-op by default; called with each created Activity only if a subclass adds behaviour.
     */
    open fun onActivityCreated(activity: Activity) {
    }

    /**
     * Reads the deprecated TelephonyManager network type directly, with no fallback for newer API
     * levels.
     */
    open fun getNetworkTypeCode(context: Context): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("DEPRECATION")
        return tm.networkType
    }

    companion object {
        var cachedStrings: Array<String>? = null

        /**
         * Memoized by getDynamiteClassLoader; a null value makes the next call search for or
         * create the thread again.
         */
        var dynamiteLoaderThread: Thread? = null

        /**
         * Cached result of getDynamiteClassLoader; once it is non-null, later calls return it
         * without touching any thread.
         */
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Accepts more than Character.isWhitespace alone: a non-breaking space (U+00A0) is a space
         * char but not Java whitespace, so it counts here.
         */
        fun isWhitespaceChar(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)

        /**
         * Returns a Task that is already successful with the given value, so listeners added later
         * fire right away.
         */
        fun taskFromResult(value: Any?): Task<Any?> {
            val tcs = TaskCompletionSource<Any?>()
            tcs.setResult(value)
            return tcs.task
        }

        /**
         * Uses Kotlin structural equality, so two nulls are equal and a null never equals a
         * non-null value without calling equals.
         */
        fun objectsEqual(a: Any?, b: Any?): Boolean = a == b

        /**
         * On API 30 and above the platform call does the work; older versions instead toggle the
         * layout flags on the decor view.
         */
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(decorFitsSystemWindows)
                return
            }
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            val visibility = decorView.systemUiVisibility
            // 0x700 = LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility =
                if (decorFitsSystemWindows) visibility and 0x700.inv() else visibility or 0x700
        }

        /**
         * Synchronized on the companion, so concurrent callers share one lookup; the thread and
         * loader are cached in the two companion fields above.
         */
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                var thread = dynamiteLoaderThread
                if (thread == null) {
                    // Despite its name this holds the main thread, whose ThreadGroup becomes the
                    // parent of the loader group.
                    val looper = Looper.getMainLooper().thread
                    val mainThreadGroup = looper.threadGroup
                    if (mainThreadGroup != null) {
                        // Locks on a process-wide class object so that two lookups cannot both
                        // create a duplicate group or thread.
                        synchronized(Void::class.java) {
                            try {
                                // activeGroupCount is only an estimate, and enumerate silently
                                // drops groups that do not fit in the array, so a group created in
                                // between may be missed.
                                val groups = mainThreadGroup.activeGroupCount()
                                val arr = arrayOfNulls<ThreadGroup>(groups)
                                mainThreadGroup.enumerate(arr)
                                // enumerate recurses into subgroups, so a matching group nested
                                // anywhere under the main group is found and reused.
                                var dynGroup = arr.firstOrNull { it?.name == "dynamiteLoader" }
                                if (dynGroup == null) {
                                    dynGroup = ThreadGroup(mainThreadGroup, "dynamiteLoader")
                                }
                                val arr2 = arrayOfNulls<Thread>(dynGroup.activeCount())
                                dynGroup.enumerate(arr2)
                                // Reuses an existing thread with this name so that repeated calls
                                // in one process share a single loader thread.
                                thread = arr2.firstOrNull { it?.name == "GmsDynamite" }
                                if (thread == null) {
                                    // A new thread starts with a null context class loader, so the
                                    // read below returns null until something sets one on this
                                    // thread.
                                    val th = DynamiteLoaderThread(dynGroup, "GmsDynamite")
                                    thread = th
                                    th.contextClassLoader = null
                                    th.start()
                                }
                            } catch (e: SecurityException) {
                                Log.w(
                                    "DynamiteLoaderV2CL",
                                    "Failed to enumerate thread/threadgroup " + e.message
                                )
                            }
                        }
                    }
                    // Cached even when null; the null check above then repeats the search on the
                    // next call.
                    dynamiteLoaderThread = thread
                }
                var classLoader: ClassLoader? = null
                if (thread != null) {
                    // Reads under the thread's monitor, which orders this read with any code that
                    // sets the loader while holding the same monitor.
                    synchronized(thread) {
                        try {
                            classLoader = thread.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w(
                                "DynamiteLoaderV2CL",
                                "Failed to get thread context classloader " + e.message
                            )
                        }
                    }
                }
                // A null loader is stored as null, so later calls keep re-reading the thread until
                // a loader appears.
                dynamiteClassLoader = classLoader
            }
            return dynamiteClassLoader
        }

        /**
         * Compares the uppercase forms first and then the lowercase of those forms, which catches
         * letters whose uppercase variants differ but fold to the same lowercase. For example 'a'
         * against 'A' with ignoreCase false returns false.
         */
        fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) return true
            if (!ignoreCase) return false
            val ua = Character.toUpperCase(a)
            val ub = Character.toUpperCase(b)
            if (ua == ub) return true
            return Character.toLowerCase(ua) == Character.toLowerCase(ub)
        }

        /**
         * isNotBlank also rejects names made only of whitespace, so "   " fails just as "" does,
         * with an IllegalArgumentException.
         */
        fun buildDatabase(context: Context, klass: Class<*>, name: String): RoomDatabase.Builder<*> {
            require(name.isNotBlank()) {
                "Cannot build a database with null or empty name. If you are trying to create " +
                    "an in memory database, use Room.inMemoryDatabaseBuilder"
            }
            @Suppress("UNCHECKED_CAST")
            return Room.databaseBuilder(context, klass as Class<out RoomDatabase>, name)
        }

        /**
         * Valid radixes are 2 to 36, that is ten digits plus 26 letters; a radix of 37 or 1 throws
         * IllegalArgumentException.
         */
        fun checkRadix(radix: Int) {
            require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
        }

        /**
         * A null exception makes the !! throw NullPointerException here, before any Task is
         * created.
         */
        fun taskFromException(exception: Exception?): Task<Any?> {
            val tcs = TaskCompletionSource<Any?>()
            tcs.setException(exception!!)
            return tcs.task
        }

        /**
         * NFD splits accented letters into a base letter plus combining marks, which \p{M} then
         * removes. For example "Müller" becomes "muller". Lowercasing with Locale.ROOT keeps
         * results the same under a Turkish default locale.
         */
        fun normalizeText(s: String): String {
            val n = Normalizer.normalize(s, Normalizer.Form.NFD)
            val p = Pattern.compile("\\p{M}")
            return p.matcher(n).replaceAll("").lowercase(Locale.ROOT)
        }

        /**
         * Clamps the rating to 50..99 and then maps each band to a steeply rising weight. Worked
         * values: 95 gives 80 + 2*20 = 120, 90 gives 40 + 2*8 = 56, 85 gives 15 + 2*5 = 25, 80
         * gives 5 + 2*2 = 9, 72 gives 3, and anything below 70 gives 1. A rating above 99 counts
         * as 99, giving 200.
         */
        fun getPlayerRating(player: Player): Int = when (val rating = player.rating.coerceIn(50, 99)) {
            in 93..99 -> 80 + (rating - 93) * 20
            in 88..92 -> 40 + (rating - 88) * 8
            in 83..87 -> 15 + (rating - 83) * 5
            in 78..82 -> 5 + (rating - 78) * 2
            in 70..77 -> 1 + (rating - 70)
            else -> 1
        }

        /**
         * Blocks the calling thread until the task finishes or the timeout in milliseconds
         * elapses. The Preconditions checks throw if it is called on the main thread or the API
         * handler thread, where blocking could deadlock the completion.
         */
        fun awaitTaskWithTimeout(task: Task<*>, timeout: Long): Any? {
            val unit = TimeUnit.MILLISECONDS
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            Preconditions.checkNotNull(task, "Task must not be null")
            Preconditions.checkNotNull(unit, "TimeUnit must not be null")
            // An already-complete task skips listener registration and returns or throws at once.
            if (task.isComplete) return getTaskResult(task)
            val latch = CountDownLatch(1)
            // A direct executor runs each listener on whichever thread completes the task, so the
            // countdown does not wait for a busy main looper.
            val executor = Executor { it.run() }
            task.addOnSuccessListener(executor) { latch.countDown() }
            task.addOnFailureListener(executor) { latch.countDown() }
            task.addOnCanceledListener(executor) { latch.countDown() }
            // await returns false on timeout; the task itself keeps running and is not cancelled.
            if (!latch.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        /**
         * The list is immutable and holds exactly one element; calling add or set on it throws
         * UnsupportedOperationException.
         */
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

        /** Submits a solo-career answer and updates score, streak and history. */
        fun onAnswerSubmitted(
            keyboardController: SoftwareKeyboardController?,
            haptic: HapticFeedback,
            scope: CoroutineScope,
            isAnswered: MutableState<Boolean>,
            timerRunning: MutableState<Boolean>,
            targetName: MutableState<String>,
            isCorrect: MutableState<Boolean>,
            difficulty: MutableState<Difficulty>,
            clues: MutableState<List<String>>,
            cluesRevealed: MutableIntState,
            score: MutableIntState,
            streak: MutableIntState,
            correctCount: MutableIntState,
            showConfetti: MutableState<Boolean>,
            answeredCount: MutableIntState,
            history: MutableState<List<GuessRecord>>,
            round: MutableIntState,
            playerName: String,
        ) {
            // Ignores blank input and any second submission in the same round, so each round is
            // scored at most once.
            if (playerName.isBlank() || isAnswered.value) return
            // Set before any scoring so that a repeated tap during this call sees the round as
            // already answered.
            isAnswered.value = true
            timerRunning.value = false
            keyboardController?.hide()
            // Uses fuzzy matching, so accents, letter case and partial names can still count as
            // correct.
            val correct = isNameMatch(playerName, targetName.value)
            isCorrect.value = correct
            if (correct) {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // Easier difficulties give a larger base bonus: Beginner 3, Amateur and SemiPro 2,
                // and every other level, including Professional, 1.
                val difficultyBonus = when (difficulty.value) {
                    Difficulty.Beginner -> 3
                    Difficulty.Amateur, Difficulty.SemiPro -> 2
                    else -> 1
                }
                // Counts the clues not yet shown, clamped to 0 in case more were counted as
                // revealed than exist.
                val remainingClues = (clues.value.size - cluesRevealed.intValue).coerceAtLeast(0)
                val currentScore = score.intValue
                // Uses the streak before its increment. For example, with score 10, streak 2,
                // Beginner (3) and 5 clues of which 2 are revealed (3 remaining), the new score is
                // 10 + 2 + 3 + 3 = 18.
                score.intValue = streak.intValue + (difficultyBonus + remainingClues) + currentScore
                streak.intValue = streak.intValue + 1
                correctCount.intValue = correctCount.intValue + 1
                showConfetti.value = true
                // The confetti flag is handed to a coroutine launched in the caller's scope, so
                // that coroutine outlives this call.
                scope.launch(block = HideConfettiAfterAnswer(showConfetti))
            } else {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // Any wrong answer resets the streak to 0, so the next correct answer earns no
                // streak points.
                streak.intValue = 0
            }
            answeredCount.intValue = answeredCount.intValue + 1
            // Assigns a new list instead of changing the old one, so the MutableState sees a new
            // value and triggers recomposition.
            history.value = history.value + GuessRecord(round.intValue, targetName.value, correct)
            // After any answer all clues count as revealed, so the full clue list is shown for the
            // finished round.
            cluesRevealed.intValue = clues.value.size
        }

        /** Submits a guess locally, or sends it to the multiplayer server when not scored locally. */
        fun onGuessSubmitted(
            keyboardController: SoftwareKeyboardController?,
            haptic: HapticFeedback,
            scope: CoroutineScope,
            isAnswered: MutableState<Boolean>,
            scoredLocally: MutableState<Boolean>,
            timerRunning: MutableState<Boolean>,
            targetName: MutableState<String>,
            isCorrect: MutableState<Boolean>,
            score: MutableIntState,
            correctCount: MutableIntState,
            showConfetti: MutableState<Boolean>,
            answeredCount: MutableIntState,
            history: MutableState<List<GuessRecord>>,
            round: MutableIntState,
            clues: MutableState<List<String>>,
            cluesRevealed: MutableIntState,
            client: MutableState<MultiplayerClient?>,
            guess: String,
        ) {
            // Blank guesses and guesses after the round is answered are dropped in both the local
            // and the networked mode.
            if (guess.isBlank() || isAnswered.value) return
            keyboardController?.hide()
            // Local scoring gives a flat point for each correct guess, with no streak or clue
            // bonus, unlike onAnswerSubmitted.
            if (scoredLocally.value) {
                isAnswered.value = true
                timerRunning.value = false
                val correct = isNameMatch(guess, targetName.value)
                isCorrect.value = correct
                if (correct) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    score.intValue = score.intValue + 1
                    correctCount.intValue = correctCount.intValue + 1
                    showConfetti.value = true
                    scope.launch(block = HideConfettiAfterGuess(showConfetti))
                } else {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                answeredCount.intValue = answeredCount.intValue + 1
                history.value = history.value + GuessRecord(round.intValue, targetName.value, correct)
                cluesRevealed.intValue = clues.value.size
                return
            }
            // In networked mode nothing is marked answered or scored here, and the guess text is
            // sent after the "GUESS|" prefix. If there is no client, the guess is silently
            // dropped.
            client.value?.send("GUESS|$guess")
        }

        /**
         * Starts the next round asynchronously: it only packs the state holders into a
         * NextRoundTask and launches it, so no state changes before the coroutine runs.
         */
        fun launchNextRound(
            scope: CoroutineScope,
            context: Context,
            preferences: SharedPreferences,
            highScoreKey: String,
            gameStarted: MutableState<Boolean>,
            difficulty: MutableState<Difficulty>,
            repository: GameRepository?,
            gameOver: MutableState<Boolean>,
            score: MutableIntState,
            lastAnswerCorrect: MutableState<Boolean>,
            streak: MutableIntState,
            correctCount: MutableIntState,
            answeredCount: MutableIntState,
            roundIndex: MutableIntState,
            cluesRevealed: MutableIntState,
            clues: MutableState<List<String>>,
            guessHistory: MutableState<List<GuessRecord>>,
            currentPlayer: MutableState<Player?>,
            targetName: MutableState<String>,
            hintsUsed: MutableIntState,
            totalRounds: Int,
            isAnswered: MutableState<Boolean>,
            timeLeft: MutableIntState,
            hintText: MutableState<String>,
            feedbackText: MutableState<String>,
            errorMessage: MutableState<String>,
            timerKey: MutableIntState,
            showHint: MutableState<Boolean>,
            suggestions: MutableState<List<Player>>,
            searchQuery: MutableState<String>,
            showSuggestions: MutableState<Boolean>,
            timerActive: MutableState<Boolean>,
            highScore: MutableIntState,
            usedPlayers: MutableState<List<Player>>,
            opponentScore: MutableIntState,
            newHighScore: MutableState<Boolean>,
        ) {
            scope.launch(
                block = NextRoundTask(
                    context, preferences, highScoreKey, gameStarted, difficulty, repository, gameOver, score,
                    lastAnswerCorrect, streak, correctCount, answeredCount, roundIndex, cluesRevealed, clues,
                    guessHistory, currentPlayer, targetName, hintsUsed, scope, totalRounds, isAnswered, timeLeft,
                    hintText, feedbackText, errorMessage, timerKey, showHint, suggestions, searchQuery,
                    showSuggestions, timerActive, highScore, usedPlayers, opponentScore, newHighScore,
                )
            )
        }

        /**
         * Runs the callable on the given executor and completes the returned Task with its result.
         * An Exception fails the task as is, while any other Throwable is wrapped in a
         * RuntimeException first. The task stays incomplete until the executor actually runs the
         * block.
         */
        fun submitCallable(executor: Executor, callable: Callable<*>): Task<*> {
            Preconditions.checkNotNull(executor, "Executor must not be null")
            val tcs = TaskCompletionSource<Any?>()
            executor.execute {
                try {
                    tcs.setResult(callable.call())
                } catch (e: Exception) {
                    tcs.setException(e)
                } catch (t: Throwable) {
                    tcs.setException(RuntimeException(t))
                }
            }
            return tcs.task
        }

        /**
         * Expects a completed task: it returns the result on success, throws CancellationException
         * if cancelled, and otherwise wraps the failure in ExecutionException.
         */
        fun getTaskResult(task: Task<*>): Any? {
            return if (task.isSuccessful) {
                task.result
            } else if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.exception)
            }
        }

        /**
         * Matches in three steps: exact equality after normalizing, then containment either way
         * when the typed text has at least 4 characters, then any target word of at least 4
         * characters appearing among the typed words. For example "Messi" against "Lionel Messi"
         * matches by containment, while "Leo" matches none of the three rules.
         */
        fun isNameMatch(typed: String, target: String): Boolean {
            val q = normalizeText(typed)
            val t = normalizeText(target)
            if (q == t) return true
            if (q.length >= 4 && (t.contains(q) || q.contains(t))) return true
            // Note the crossed names: qw holds the target's words and tw the typed words.
            // Splitting on single spaces means double spaces create empty words, but those never
            // pass the length check.
            val qw = t.split(" ")
            val tw = q.split(" ")
            return qw.any { it.length >= 4 && tw.contains(it) }
        }

        /**
         * Accepts only these exact lowercase tokens; anything else, including different letter
         * case, throws IOException.
         */
        fun protocolFromString(protocol: String): Protocol {
            if (protocol == "http/1.0") return Protocol.HTTP_1_0
            if (protocol == "http/1.1") return Protocol.HTTP_1_1
            if (protocol == "h2_prior_knowledge") return Protocol.H2_PRIOR_KNOWLEDGE
            if (protocol == "h2") return Protocol.HTTP_2
            if (protocol == "spdy/3.1") return Protocol.SPDY_3
            if (protocol != "quic") throw IOException("Unexpected protocol: $protocol")
            return Protocol.QUIC
        }

        /**
         * Works like awaitTaskWithTimeout but with no time limit, so it can block forever on a
         * task that never completes. An interrupt surfaces as InterruptedException from await.
         */
        fun awaitTask(task: Task<*>): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            if (task.isComplete) return getTaskResult(task)
            val latch = CountDownLatch(1)
            val executor = Executor { it.run() }
            task.addOnSuccessListener(executor) { latch.countDown() }
            task.addOnFailureListener(executor) { latch.countDown() }
            task.addOnCanceledListener(executor) { latch.countDown() }
            latch.await()
            return getTaskResult(task)
        }

        fun <E> finishListBuilder(builder: ListBuilder<E>): List<E> = builder.build()

        fun release(target: E6.d_2) {
            target.i(null, false)
        }

        fun horizontalScrollable(modifier: Modifier, state: ScrollState): Modifier =
            modifier.horizontalScroll(state)

        fun verticalScrollable(modifier: Modifier, state: ScrollState): Modifier =
            modifier.verticalScroll(state)

        /**
         * Unpacks one of two 32-bit values stored in the long field t: the low half for vertical
         * and the high half otherwise. For example t = 0x0000000A00000014 gives 20 for vertical
         * and 10 for horizontal.
         */
        fun getPackedAxisSize(item: B.t_2, orientation: Orientation): Int =
            (if (orientation == Orientation.Vertical) item.t and 0xFFFFFFFFL else item.t shr 32).toInt()

        /**
         * The scroll position starts at 0 and is restored through ScrollState.Saver after
         * configuration changes or process recreation.
         */
        @Composable
        fun rememberPageScrollState(): ScrollState =
            rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

        fun withShadow(modifier: Modifier, elevation: Dp, shape: Shape): Modifier =
            modifier.shadow(elevation, shape)

        /**
         * Owns all career-mode state, keeps it for as long as the screen stays composed, and
         * shares the same holders with every effect and child composable. These holders use
         * remember, not rememberSaveable, so a configuration change resets the game. Networking,
         * room joining, round transitions, the timer and suggestions each run in separate
         * LaunchedEffects keyed on the values that should restart them.
         */
        @Composable
        fun CareerScreen(repository: GameRepository?, roomCode: String?, onBack: () -> Unit) {
            val scope = rememberCoroutineScope()
            val haptic = LocalHapticFeedback.current
            val keyboardController = LocalSoftwareKeyboardController.current
            val context = LocalContext.current
            // Shows "Dream XI" until the team-name flow emits its first value.
            val teamName = TeamPreferences.teamNameFlow(context).collectAsState(initial = "Dream XI")
            // Mode 0 is Context.MODE_PRIVATE; high scores are stored under per-difficulty keys in
            // this file.
            val preferences = remember { context.getSharedPreferences("career_path", 0) }
            val gameStarted = remember { mutableStateOf(false) }
            val difficulty = remember { mutableStateOf(Difficulty.Professional) }
            val lastAnswerCorrect = remember { mutableStateOf(false) }
            val isAnswered = remember { mutableStateOf(false) }
            val clues = remember { mutableStateOf(emptyList<String>()) }
            val cluesRevealed = remember { mutableIntStateOf(0) }
            val guessHistory = remember { mutableStateOf(emptyList<GuessRecord>()) }
            val score = remember { mutableIntStateOf(0) }
            val searchQuery = remember { mutableStateOf("") }
            val streak = remember { mutableIntStateOf(0) }
            val correctCount = remember { mutableIntStateOf(0) }
            val answeredCount = remember { mutableIntStateOf(0) }
            val roundIndex = remember { mutableIntStateOf(0) }
            val gameOver = remember { mutableStateOf(false) }
            val currentPlayer = remember { mutableStateOf<Player?>(null) }
            val targetName = remember { mutableStateOf("") }
            val hintsUsed = remember { mutableIntStateOf(0) }
            val hintText = remember { mutableStateOf("") }
            val feedbackText = remember { mutableStateOf("") }
            val showHint = remember { mutableStateOf(false) }
            val suggestions = remember { mutableStateOf(emptyList<Player>()) }
            val showSuggestions = remember { mutableStateOf(false) }
            val soundEnabled = remember { mutableStateOf(true) }
            val errorMessage = remember { mutableStateOf("") }
            val usedPlayers = remember { mutableStateOf(emptyList<Player>()) }
            val timeLeft = remember { mutableIntStateOf(30) }
            val timerActive = remember { mutableStateOf(false) }
            val timerKey = remember { mutableIntStateOf(0) }
            // Recomputed on every composition, so the key follows the difficulty currently
            // selected.
            val highScoreKey = "high_score_" + difficulty.value.name
            // Read from preferences only on first composition, using the key for the initial
            // Professional difficulty; switching difficulty does not reload this value here.
            val highScore = remember { mutableIntStateOf(preferences.getInt(highScoreKey, 0)) }
            val newHighScore = remember { mutableStateOf(false) }
            val scoreAnimation = remember { Animatable(0f) }
            val totalRounds = remember { mutableIntStateOf(10) }
            val room = remember { mutableStateOf<String?>(null) }
            val phase = remember { mutableStateOf("lobby") }
            val client = remember { mutableStateOf<MultiplayerClient?>(null) }
            val isHost = remember { mutableStateOf(false) }
            val opponentReady = remember { mutableStateOf(false) }
            val opponentName = remember { mutableStateOf("") }
            val playerName = remember { mutableStateOf("") }
            val isMultiplayer = remember { mutableStateOf(false) }
            val opponentScore = remember { mutableIntStateOf(0) }
            val opponentAnswered = remember { mutableStateOf(false) }
            val statusMessage = remember { mutableStateOf("") }
            val roundResultShown = remember { mutableStateOf(false) }
            val gson = remember { Gson() }

            // Restarts whenever a different client is stored, cancelling the handler for the
            // previous client.
            LaunchedEffect(
                client.value,
                block = MultiplayerEventHandler(
                    client, gson, haptic, scope, keyboardController, opponentName, phase, isMultiplayer,
                    statusMessage, opponentReady, isHost, guessHistory, score, searchQuery, currentPlayer,
                    showSuggestions, opponentAnswered, suggestions, timeLeft, isAnswered, timerKey, timerActive,
                    gameStarted, streak, opponentScore, targetName, answeredCount, newHighScore, roundIndex,
                    usedPlayers, gameOver, correctCount, hintsUsed, hintText, feedbackText, showHint, soundEnabled,
                    lastAnswerCorrect, repository, difficulty, totalRounds, clues, cluesRevealed,
                )
            )
            // Reads client.value when the screen leaves composition, so it closes whichever client
            // is current at that moment.
            DisposableEffect(Unit) {
                onDispose { client.value?.close() }
            }
            // Runs again only when the roomCode argument changes, for example when a different
            // room link is opened.
            LaunchedEffect(
                roomCode,
                block = RoomJoinHandler(
                    roomCode, room, phase, isMultiplayer, isHost, playerName, statusMessage, client,
                )
            )
            // Restarts on any change to these four keys; replacing guessHistory with a new list
            // counts as a change even when its contents match.
            LaunchedEffect(
                roundResultShown.value,
                showSuggestions.value,
                roundIndex.intValue,
                guessHistory.value,
                block = RoundStateWatcher(
                    roundResultShown, showSuggestions, guessHistory, gameOver, gameStarted, roundIndex, difficulty,
                    opponentScore, opponentAnswered, timerActive, currentPlayer, usedPlayers, targetName, hintsUsed,
                    score,
                )
            )
            // Incrementing timerKey restarts the timer even while timerActive stays true, which
            // lets a new round reset the countdown.
            LaunchedEffect(
                timerActive.value,
                timerKey.intValue,
                block = TurnTimer(
                    keyboardController, isAnswered, timerActive, timeLeft, showSuggestions, correctCount,
                    roundIndex, currentPlayer, usedPlayers, targetName, hintsUsed, guessHistory, score,
                )
            )
            val showExitDialog = remember { mutableStateOf(false) }
            // Back presses are intercepted only while a game is running and not over; at other
            // times the default back behaviour applies.
            BackHandler(enabled = gameStarted.value && !gameOver.value) { showExitDialog.value = true }
            // Confirming stops the game and the timer before calling onBack, so no timer effect
            // keeps running after the screen is left.
            ConfirmDialog(
                showExitDialog.value,
                {
                    showExitDialog.value = false
                    gameStarted.value = false
                    timerActive.value = false
                    onBack()
                },
                { showExitDialog.value = false },
                stringResource(2131689662),
                stringResource(2131689660),
                stringResource(2131689659),
                stringResource(2131689661),
            )
            // Each change to the search text cancels the previous suggestion lookup and starts a
            // new one.
            LaunchedEffect(
                searchQuery.value,
                block = SuggestionLoader(searchQuery, showSuggestions, suggestions, repository)
            )
            Scaffold(
                topBar = { CareerTopBar(onBack, gameStarted, timerActive, client, room) },
            ) { padding ->
                CareerContent(
                    padding, teamName, scope, repository, context, preferences, highScoreKey, gameStarted, gson,
                    difficulty, highScore, isAnswered, totalRounds, errorMessage, statusMessage, room,
                    lastAnswerCorrect, clues, cluesRevealed, streak, correctCount, answeredCount, roundIndex,
                    gameOver, usedPlayers, soundEnabled, targetName, hintsUsed, hintText, feedbackText,
                    guessHistory, score, searchQuery, currentPlayer, suggestions, showSuggestions, showHint,
                    timeLeft, timerKey, timerActive, roundResultShown, opponentScore, phase, isMultiplayer, client,
                    isHost, opponentReady, opponentName, playerName, opponentAnswered, scoreAnimation, haptic,
                    keyboardController, newHighScore,
                )
            }
        }

        /**
         * Copies first, so the caller's iterable is left unchanged; the shuffle uses the default
         * random source.
         */
        fun shuffledCopy(list: Iterable<Any?>): List<Any?> = list.toMutableList().apply { shuffle() }

        /**
         * Never returns normally; callers can rely on execution stopping here.
         */
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /** Returns the range [target] occupies after the [deleted] range has been removed. */
        fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
            var start = target.start
            var end = target.end
            // The ranges are half-open, so they overlap only when each one starts before the other
            // ends; ranges that merely touch do not overlap.
            if (deleted.start < target.end && target.start < deleted.end) {
                // Target lies entirely inside the deleted range and collapses to its start. For
                // example target [3,5) with deleted [2,6) gives [2,2).
                if (deleted.start <= target.start && target.end <= deleted.end) {
                    start = deleted.start
                    end = start
                } else if (target.start <= deleted.start && deleted.end <= target.end) {
                    // Deleted range lies inside the target, which shrinks by its length. For
                    // example target [2,8) with deleted [3,5) gives [2,6).
                    end -= deleted.length
                } else {
                    val deletedStart = deleted.start
                    // Partial overlap: when the deletion starts after the target does, the target
                    // is cut off at the deletion start. For example target [2,6) with deleted
                    // [4,8) gives [2,4).
                    if (start >= deleted.end || deletedStart > start) {
                        end = deleted.start
                    } else {
                        // Here the target starts inside the deleted text. For example target [4,8)
                        // with deleted [2,6) gives start 2 and end 8 - 4 = 4, that is [2,4).
                        start = deleted.start
                        end -= deleted.length
                    }
                }
            } else if (end > deleted.start) {
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        /**
         * Walks the semantics tree depth first using an explicit stack. It reports each visible,
         * enabled node that can scroll vertically by an offset, then searches inside that node
         * with depth one higher, so nested scroll containers are reported with increasing depth.
         */
        fun visitScrollCaptureCandidates(
            fromNode: SemanticsNode,
            depth: Int,
            onCandidate: (ScrollCaptureCandidate) -> Unit,
        ) {
            val stack = mutableVectorOf<SemanticsNode>()
            var children = fromNode.getChildren(false, false)
            outer@ while (true) {
                // Children are appended on top of the remaining siblings, so a node's subtree is
                // fully processed before its next sibling.
                stack.addAll(stack.size, children)
                while (stack.isNotEmpty()) {
                    val node = stack.removeAt(stack.size - 1)
                    if (!E0.X_2.x(node)) continue
                    val config = node.unmergedConfig
                    // Disabled nodes are skipped together with their whole subtree.
                    if (config.contains(SemanticsProperties.Disabled)) continue
                    // Throws IllegalStateException if a node has no coordinator to measure, rather
                    // than skipping it.
                    val coordinator = node.findCoordinatorToGetBounds()
                        ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                    val viewport = coordinator.boundsInRoot().roundToIntRect()
                    // Nodes with zero width or height, and their subtrees, are skipped.
                    if (viewport.left < viewport.right && viewport.top < viewport.bottom) {
                        val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                        val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                        // A candidate needs both the ScrollByOffset action and a vertical range
                        // that can scroll past 0; its children are searched only through the
                        // recursive call, not through this stack.
                        if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                            val childDepth = depth + 1
                            onCandidate(ScrollCaptureCandidate(node, childDepth, viewport, coordinator))
                            visitScrollCaptureCandidates(node, childDepth, onCandidate)
                            continue
                        }
                        // A visible node that is not scrollable contributes its children, and the
                        // outer loop pushes them before popping continues.
                        children = node.getChildren(false, false)
                        continue@outer
                    }
                }
                return
            }
        }

        /**
         * A null or empty list yields an already-successful task with a null result. A null
         * element throws NullPointerException before any task is waited on.
         */
        fun whenAll(tasks: List<Task<*>?>?): Task<*> {
            if (tasks == null || tasks.isEmpty()) return taskFromResult(null)
            for (task in tasks) {
                if (task == null) throw NullPointerException("null tasks are not accepted")
            }
            @Suppress("UNCHECKED_CAST")
            return Tasks.whenAll(tasks as List<Task<*>>)
        }

        fun whenAllSuccess(vararg tasks: Task<*>): Task<*> {
            // With no tasks the result is an already-successful empty list; otherwise results come
            // back in the order the tasks were passed.
            if (tasks.isEmpty()) return taskFromResult(Collections.EMPTY_LIST)
            val list = tasks.asList()
            // The continuation runs on the main thread. It reads each task's result directly, so
            // if any input failed, that read throws and the returned task fails.
            return whenAll(list).continueWithTask(TaskExecutors.MAIN_THREAD) {
                Tasks.forResult(list.map { it.result })
            }
        }

        /**
         * Maps 0, 1 and 2 to 1, 2 and 3; every other value, including negatives, maps to 1.
         */
        fun findMatchingIndex(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 1
            }
        }

        fun getCookieManagerOrNull(): CookieManager? {
            val uid = android.os.Process.myUid()
            // Returns null for the root (0) and system (1000) uids, where WebView may not be used.
            if (uid == 0 || uid == 1000)
                return null
            // Any Throwable, including errors raised while loading WebView, is reported and turned
            // into null instead of being thrown.
            return try {
                CookieManager.getInstance()
            } catch (t: Throwable) {
                z3.g.g("Failed to obtain CookieManager.", t)
                u3.i_2.A.g.f("ApiLevelUtil.getCookieManager", t)
                null
            }
        }

        @Composable
        fun ConfettiOverlay() {
            // Particles are created once per composition lifetime, so their positions and colours
            // stay fixed across recompositions.
            val particles = remember {
                val list = ArrayList<ConfettiParticle>(30)
                for (i in 0 until 30) {
                    // x is a fraction of the canvas width in [0,1), speed lies in [0.3,1.0), and
                    // the radius lies in [4,10) pixels.
                    val x = Math.random().toFloat()
                    val speed = Math.random().toFloat() * 0.7f + 0.3f
                    val size = Math.random().toFloat() * 6.0f + 4.0f
                    val color = listOf(
                        Color(0xFFD4A843),
                        Color(0xFF2E7D32),
                        Color(0xFF1565C0),
                        Color(0xFFC62828),
                        Color.White,
                    ).random(Random)
                    list.add(ConfettiParticle(x, speed, size, color))
                }
                list
            }
            // Runs from 0 to 1 over 2000 ms at constant speed and restarts at 0, so every particle
            // jumps back to the top on each cycle.
            val fall = rememberInfiniteTransition("confetti").animateFloat(
                initialValue = 0.0f,
                targetValue = 1.0f,
                animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing)),
                label = "fall",
            )
            Canvas(Modifier.fillMaxWidth().height(100.dp)) {
                particles.forEach { particle ->
                    val y = ((fall.value * particle.speed) % 1f) * size.height
                    drawCircle(particle.color, radius = particle.size, center = Offset(particle.x * size.width, y))
                }
            }
        }

        /**
         * Pairs a font resource id with a weight so a font family can choose the matching face.
         */
        fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

        @Composable
        fun LayoutBox(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier, measurePolicy = L.H_2.a)
        }
    }
}
