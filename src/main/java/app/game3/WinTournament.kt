/*
 * An UnlockRequirement subtype that carries a single Tournament value.
 */
package app.game3

import app.ui2.UnlockRequirement

data class WinTournament(val tournament: Tournament) : UnlockRequirement()
