package app.game3

import app.ui2.UnlockRequirement

/** Met once the goals scored across campaigns reach [goals]. */
data class GoalCountCondition(val goals: Int) : UnlockRequirement()
