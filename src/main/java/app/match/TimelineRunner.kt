/*
 * Plays a match result back minute by minute, writing one SimTickState per minute to resultState
 * and pausing between ticks. Each minute updates the running score, the latest tracked event text
 * and side, the pitch zone, and stats computed from the events so far under one fixed seed.
 * Afterwards, whether the match finished or stopFlag stopped it, it clears resultState, sets
 * flagState and, 2.5 s later, sets doneState to "result".
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.game3.EventType
import app.game3.PitchZone
import app.betting.MatchResult2
import app.betting.MatchStatsCalculator
import app.squad.SimTickState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimelineRunner(
    private val matchResult: MatchResult2,
    private val trackedSides: LinkedHashSet<EventType>,
    private val context: Context,
    private val bonusSides: Set<EventType>,
    private val feedback: HapticFeedback,
    private val highlightSides: Set<EventType>,
    private val resultState: MutableState<SimTickState?>,
    private val flagState: MutableState<Boolean>,
    private val stopFlag: MutableState<Boolean>,
    private val doneState: MutableState<String?>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        resultState.value = null
        flagState.value = false
        val allEvents = matchResult.events.sortedBy { it.minute }
        val byMinute = allEvents.groupBy { it.minute }
        // Plays at least 90 minutes: a last event at minute 94 gives 94, and no events give 90.
        val maxMinute = allEvents.lastOrNull()?.minute?.coerceAtLeast(90) ?: 90
        // Seed built from the final score and the event timeline
        val seed = matchResult.events.size * 97L +
            (matchResult.goalsAgainst * 7919L + matchResult.goalsFor * 104729L +
                matchResult.events.sumOf { it.minute.toLong() })
        var lastText: String? = null
        // i and e are the running goals for and against, counted as each event's minute is
        // reached.
        var i = 0
        var e = 0
        var lastSide: EventType? = null
        var lastOpponent = false
        for (minute in 1..maxMinute) {
            // Checked once per minute, so a stop waits out the current delay.
            if (stopFlag.value) break
            val minuteEvents = byMinute[minute] ?: emptyList()
            var hasTracked = false
            var hasHighlight = false
            for (event in minuteEvents) {
                // A goal counts for the event's own side, an own goal for the other side
                when (event.type) {
                    EventType.GOAL -> if (!event.isOpponent) i++ else e++
                    EventType.OWN_GOAL -> if (event.isOpponent) i++ else e++
                    else -> Unit
                }
                // Goals are counted above this filter, so untracked goals still change the score.
                if (event.type !in trackedSides) continue
                lastSide = event.type
                val desc = MatchWidgets.describeEvent(context, event.type, event.playerName, event.isOpponent)
                // An empty description keeps the previous text.
                lastText = desc.ifEmpty { lastText ?: "" }
                lastOpponent = event.isOpponent
                // Bonus events vibrate and force the long pause; they skip the highlight check but
                // still turn on showHighlight.
                if (event.type in bonusSides) {
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    hasTracked = true
                    continue
                }
                if (event.type in highlightSides) {
                    hasHighlight = true
                }
            }
            // The latest event so far sets the zone, which carries through quiet minutes; before
            // any event the zone is MIDFIELD.
            val zone = allEvents.lastOrNull { it.minute <= minute }?.zone ?: PitchZone.MIDFIELD
            val attacking = when (zone) {
                PitchZone.OPP_BOX, PitchZone.OPP_HALF -> true
                // In midfield the side is shown attacking except on every third minute, e.g. 3, 6
                // and 9.
                PitchZone.MIDFIELD -> minute % 3 != 0
                PitchZone.OWN_BOX, PitchZone.OWN_HALF -> false
            }
            val showHighlight = hasTracked || hasHighlight
            val eventsSoFar = allEvents.filter { it.minute <= minute }
            // Stats come from a copy holding only the events and score up to this minute, with the
            // same seed on every tick.
            val stats = MatchStatsCalculator.calculateStats(
                matchResult.copy(goalsFor = i, goalsAgainst = e, events = eventsSoFar),
                seed,
                minute,
                maxMinute,
            )
            resultState.value = SimTickState(
                minute,
                i,
                e,
                attacking,
                zone,
                stats,
                lastText,
                if (showHighlight) lastSide else null,
                showHighlight && lastOpponent,
            )
            // Bonus minutes pause 2 s, highlighted ones 400 ms, and others 500 ms.
            val delayMs = when {
                hasTracked -> 2000L
                hasHighlight -> 400L
                else -> 500L
            }
            delay(delayMs.coerceAtLeast(30L))
        }
        resultState.value = null
        flagState.value = true
        delay(2500L)
        doneState.value = "result"
    }
}
