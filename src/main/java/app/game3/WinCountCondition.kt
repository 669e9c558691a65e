package app.game3

import app.ui2.UnlockRequirement

/** Met once the total campaign wins reach [count]. */
data class WinCountCondition(val count: Int) : UnlockRequirement()
