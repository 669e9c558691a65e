// Stand-in: the season penalty-shootout achievement flag, kept with the player's coins; once set it stays set.
package app.store

import app.catalogue.CoinManager

object AchievementPrefs {
    fun setUnlocked(unlocked: Boolean) {
        if (unlocked) CoinManager.prefs?.edit()?.putBoolean("season_penalties_achievement", true)?.apply()
    }
}
