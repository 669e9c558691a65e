/*
 * Reward that unlocks a goal animation, identified by its name.
 */
package app.game3

data class GoalAnimationUnlock(val animName: String) : Reward()
