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

    /** Takes amount coins when the balance holds them; false leaves the balance as it is. */
    fun spendCoins(amount: Int): Boolean {
        val store = prefs ?: return false
        val balance = store.getInt("coins", 50)
        if (balance < amount) return false
        store.edit().putInt("coins", balance - amount).apply()
        return true
    }

    fun addBonusXp(amount: Int) {
        prefs?.run { edit().putInt("bonus_xp", getInt("bonus_xp", 0) + amount).apply() }
    }

    /** The balance; a new player has 50. */
    fun getCoins(): Int = prefs?.getInt("coins", 50) ?: 50

    /** Back to the starting 50 coins. */
    fun reset(context: Context) {
        init(context)
        prefs?.edit()?.putInt("coins", 50)?.apply()
    }

    /** XP earned outside campaigns, added to the runs' XP. */
    fun getBonusXp(): Int = prefs?.getInt("bonus_xp", 0) ?: 0
}
