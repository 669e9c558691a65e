// Stand-ins: the names the predictions code gives Format's members (LeagueConfig, LeagueTier) and HapticFeedback's call (t0.b_2.a).
package app.match

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.engine.Format

val Format.groupRounds: Int get() = groupMatches
val Format.qualifyingPoints: Int get() = advanceMin
val Format.totalRounds: Int get() = totalMatches

/** The number of group (points) matches. */
val Format.threshold: Int get() = groupMatches

/** performHapticFeedback(HapticFeedbackType(type)); 0 is LongPress. */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
