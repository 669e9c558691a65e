/*
 * An UnlockRequirement subtype that carries no data. Its Unit field exists only because a data
 * class needs at least one constructor parameter.
 */
package app.game3

import app.ui2.UnlockRequirement

data class CleanSheetCampaign(val dummy: Unit = Unit) : UnlockRequirement()
