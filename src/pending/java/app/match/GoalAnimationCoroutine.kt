/*
 * Handles goal, own-goal and penalty events. For these it snaps three animatables to fixed
 * starting values and then launches a separate step animation for each. Any other event type
 * leaves all three untouched.
 */
package app.match

import app.game3.EventType
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GoalAnimationCoroutine(
    private val goalType: EventType,
    private val goalAnimation: Animatable<Float, *>,
    private val ownGoalAnimation: Animatable<Float, *>,
    private val penaltyAnimation: Animatable<Float, *>,
) {

    /**
     * Returns right after launching. The three steps keep running in the given scope, so
     * cancelling that scope stops them.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (goalType == EventType.GOAL || goalType == EventType.OWN_GOAL || goalType == EventType.PENALTY) {
            // The seeds differ: 0.5, 0 and 1.
            goalAnimation.snapTo(0.5f)
            ownGoalAnimation.snapTo(0.0f)
            penaltyAnimation.snapTo(1.0f)
            // Each animation then runs on its own, in parallel
            scope.launch { GoalAnimationStep(goalAnimation)() }
            scope.launch { OwnGoalAnimationStep(ownGoalAnimation)() }
            scope.launch { PenaltyAnimationStep(penaltyAnimation)() }
        }
    }
}
