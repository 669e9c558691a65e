/*
 * An UnlockRequirement subtype that carries a single Difficulty value.
 */
package app.game3

import app.ui2.UnlockRequirement

data class WinOnDifficulty(val difficulty: Difficulty) : UnlockRequirement()
