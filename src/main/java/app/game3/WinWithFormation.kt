/*
 * Unlock requirement that is met when formationName appears in the player's formationsWonWith set.
 */
package app.game3

import app.ui2.UnlockRequirement

data class WinWithFormation(val formationName: String) : UnlockRequirement()
