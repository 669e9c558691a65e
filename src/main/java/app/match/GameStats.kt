/*
 * Keeps game statistics in a process-wide singleton of StateFlows mirrored to SharedPreferences.
 * loadStats must run first: it stores the prefs handle and fills every flow from it. recordGame
 * then updates the counters and the daily result and calls saveStats, which writes all seven
 * values back. Until loadStats has run, changes live only in memory.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object GameStats {
    val _gamesPlayed: MutableStateFlow<Int> = MutableStateFlow(0)

    val _gamesWon: MutableStateFlow<Int> = MutableStateFlow(0)

    val _currentStreak: MutableStateFlow<Int> = MutableStateFlow(0)
    public val currentStreak: StateFlow<Int> = _currentStreak

    val _bestStreak: MutableStateFlow<Int> = MutableStateFlow(0)
    public val bestStreak: StateFlow<Int> = _bestStreak

    val _dailyDate: MutableStateFlow<String> = MutableStateFlow("")
    public val dailyDate: StateFlow<String> = _dailyDate

    val _dailyWon: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val dailyWon: StateFlow<Boolean> = _dailyWon

    val _guessCount: MutableStateFlow<Int> = MutableStateFlow(0)
    public val guessCount: StateFlow<Int> = _guessCount

    /**
     * Null until loadStats runs; saveStats checks it, so saves made before loading are skipped.
     */
    var prefs: SharedPreferences? = null
    var loaded: Boolean = false

    public fun loadStats(context: Context) {
        // The flag is set first, so later calls, even with another Context, neither reopen prefs
        // nor replace in-memory values with stored ones.
        if (!loaded) {
            loaded = true
            val sp = context.getSharedPreferences("who_are_ya_stats", 0)
            prefs = sp
            if (sp != null) {
                _gamesPlayed.value = sp.getInt("games_played", 0)
                _gamesWon.value = sp.getInt("games_won", 0)
                _currentStreak.value = sp.getInt("current_streak", 0)
                _bestStreak.value = sp.getInt("best_streak", 0)
                _dailyDate.value = sp.getString("daily_date", "") ?: ""
                _dailyWon.value = sp.getBoolean("daily_won", false)
                _guessCount.value = sp.getInt("daily_guess_count", 0)
            }
        }
    }

    public fun recordGame(guessCount: Int, won: Boolean, isDaily: Boolean) {
        // Example: with streak 3 and best 3, a win makes streak 4 and best 4; a later loss resets
        // streak to 0 while best stays 4.
        _gamesPlayed.value = (_gamesPlayed.value as Int) + 1
        if (won) {
            _gamesWon.value = (_gamesWon.value as Int) + 1
            _currentStreak.value = (_currentStreak.value as Int) + 1
            val streak = _currentStreak.value as Int
            val best = _bestStreak.value as Int
            if (streak > best) {
                _bestStreak.value = _currentStreak.value
            }
        } else {
            _currentStreak.value = 0
        }
        if (isDaily) {
            // Today's date in the device's default time zone, as year-month-day, with Locale.US so
            // the digits are ASCII.
            val datePart = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            _dailyDate.value = datePart
            // A daily game replaces the previous daily date, result and guess count instead of
            // adding to them.
            _dailyWon.value = won
            _guessCount.value = guessCount
        }
        saveStats()
    }

    public fun saveStats() {
        val editor = prefs?.edit()
        if (editor != null) {
            editor.putInt("games_played", (_gamesPlayed.value as Int))
            editor.putInt("games_won", (_gamesWon.value as Int))
            editor.putInt("current_streak", (_currentStreak.value as Int))
            editor.putInt("best_streak", (_bestStreak.value as Int))
            editor.putString("daily_date", _dailyDate.value as String)
            editor.putBoolean("daily_won", (_dailyWon.value as Boolean))
            editor.putInt("daily_guess_count", (_guessCount.value as Int))
            // apply updates the in-memory prefs at once and writes to disk in the background,
            // without reporting failure.
            editor.apply()
        }
    }
}
