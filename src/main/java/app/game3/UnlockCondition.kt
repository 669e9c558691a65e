/*
 * Pairs a formation with a description text and an UnlockRequirement.
 */
package app.game3

import app.ui2.UnlockRequirement

data class UnlockCondition(val formation: Formation, val description: String, val requirement: UnlockRequirement)
