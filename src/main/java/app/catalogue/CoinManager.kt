package app.catalogue

import android.content.Context
import android.content.SharedPreferences

/** The player's coin store, opened once for the process (App Startup and the Application both call init). */
object CoinManager {
    var prefs: SharedPreferences? = null

    fun init(context: Context) {
        if (prefs == null) prefs = context.applicationContext.getSharedPreferences("coins", Context.MODE_PRIVATE)
    }

    /** A new player starts with 50 coins. */
    fun addCoins(amount: Int) {
        prefs?.run { edit().putInt("coins", getInt("coins", 50) + amount).apply() }
    }

    /** XP earned outside campaigns, added to the runs' XP. */
    fun getBonusXp(): Int = prefs?.getInt("bonus_xp", 0) ?: 0
}
