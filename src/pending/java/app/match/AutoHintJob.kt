/*
 * Suspends for a wait set by the difficulty and may then mark the current puzzle solved for the
 * player. It works only through the holders passed in. All gate flags are read before the wait,
 * and solved and finished are read again after it, because other code can change them while this
 * function is suspended. On a successful roll it raises level and viewIndex, sets the two text
 * flags, adds a HistoryEntry built from attemptIndex, pending and false to mismatch, and sets
 * revealedTotal to the puzzle count.
 */
package app.match

import kotlinx.coroutines.delay
import app.game3.Difficulty
import screen.setLevel
import screen.setRevealedTotal
import screen.setTextBad
import screen.setTextNeedsMoreAbstract
import screen.setViewIndex

suspend fun autoHintJob(
    hintsEnabled: S.X_2,
    solved: S.X_2,
    puzzles: S.X_2,
    finished: S.X_2,
    timerRunning: S.X_2,
    viewIndex: S.b0_2,
    difficulty: S.X_2,
    level: S.b0_2,
    textBad: S.X_2,
    textNeedsMoreAbstract: S.X_2,
    badOpenedOnce: S.X_2,
    mismatch: S.X_2,
    pending: S.X_2,
    attemptIndex: S.b0_2,
    revealedTotal: S.b0_2,
) {
    // If any one of these conditions fails, the job ends at once, without waiting or changing any
    // state.
    if (!(hintsEnabled.value as Boolean) || solved.value as Boolean || (puzzles.value as List<*>).isEmpty() ||
        finished.value as Boolean || !(timerRunning.value as Boolean)
    ) {
        return
    }
    // Adding the current time gives each run a different seed, even when viewIndex is the same.
    val seed = viewIndex.h() + System.currentTimeMillis()
    val next = G4.b_2.g(seed)
    // Base wait and success chance both depend on the difficulty
    val baseDelay =
        when (difficulty.value as Difficulty) {
            Difficulty.VERY_EASY -> {
                4000L
            }

            Difficulty.EASY -> {
                6000L
            }

            Difficulty.NORMAL -> {
                8000L
            }

            Difficulty.HARD -> {
                11000L
            }

            Difficulty.VERY_HARD -> {
                14000L
            }

            Difficulty.EXPERT -> {
                18000L
            }
        }
    val jitter = next.i(-1500L, 3000L)
    // For example, NORMAL with next.i returning 500 waits 8500 ms. Each harder level starts from a
    // longer base wait.
    val delayMs = baseDelay + jitter
    val revealChance =
        when (difficulty.value as Difficulty) {
            Difficulty.VERY_EASY -> {
                0.85f
            }

            Difficulty.EASY -> {
                0.70f
            }

            Difficulty.NORMAL -> {
                0.55f
            }

            Difficulty.HARD -> {
                0.40f
            }

            Difficulty.VERY_HARD -> {
                0.25f
            }

            Difficulty.EXPERT -> {
                0.15f
            }
        }
    delay(delayMs)
    if (!(solved.value as Boolean) && !(finished.value as Boolean)) {
        val roll = next.d()
        // Harder levels use lower thresholds. A roll of 0.6 reveals on VERY_EASY or EASY but not
        // on NORMAL or any harder level.
        if (roll < revealChance) {
            setLevel(
                level,
                level.h() + 1
            )
            setTextBad(textBad, true)
            solved.value = true
            setTextNeedsMoreAbstract(textNeedsMoreAbstract, false)
            setViewIndex(
                viewIndex,
                viewIndex.h() + 1
            )
            badOpenedOnce.value = false
            val entries = mismatch.value as Collection<*>
            val word = pending.value as String
            val index = attemptIndex.h()
            mismatch.value = g6.l_2.b1(entries, HistoryEntry(index, word, false))
            setRevealedTotal(
                revealedTotal,
                (puzzles.value as List<*>).size
            )
        }
    }
}
