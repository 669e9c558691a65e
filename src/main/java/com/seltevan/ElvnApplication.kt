/*
 * Sets up process-wide state when the app starts. The coin and server-address singletons are
 * initialized first. Streak and guess-who counters are then filled from two private
 * SharedPreferences files, and game stats are loaded last. The class also answers the f_2
 * interface by delegating a() to an ImageLoaderFactory built from this application.
 */
package com.seltevan

import C2.f_2
import C2.l_2
import android.app.Application
import app.catalogue.CoinManager
import app.catalogue.AppImageLoaderFactory as ImageLoaderFactory
import app.catalogue.StreakTracker
import app.match.GameStats
import app.match.GameStats2 as GuessWhoStats

class ElvnApplication : Application(), f_2 {

    /**
     * A new ImageLoaderFactory is built on every call, and its a() result is returned unchanged.
     */
    override fun a(): l_2 {
        return ImageLoaderFactory(this).a()
    }

    override fun onCreate() {
        super.onCreate()
        // Both receive applicationContext, which lives as long as the process, so neither holds on
        // to an activity.
        CoinManager.init(applicationContext)
        app.net.ServerAddress.init(applicationContext)
        // Streak counters
        StreakTracker.prefs = applicationContext.getSharedPreferences("elvn_streak", 0)
        // This reads prefs, so it must stay after the assignment above. Mode 0 is
        // Context.MODE_PRIVATE, and a missing key gives 0.
        StreakTracker.currentStreakFlow.j(null, StreakTracker.prefs.getInt("current_streak", 0))
        StreakTracker.highestStreakFlow.j(null, StreakTracker.prefs.getInt("highest_streak", 0))
        // Guess-who statistics
        GuessWhoStats.prefs = applicationContext.getSharedPreferences("guess_who_stats", 0)
        // The !! depends on prefs being assigned on the line above. Each of the five counters
        // falls back to 0 when its key is absent, for example on first launch.
        GuessWhoStats.gamesPlayed.j(null, GuessWhoStats.prefs!!.getInt("games_played", 0))
        GuessWhoStats.gamesWon.j(null, GuessWhoStats.prefs!!.getInt("games_won", 0))
        GuessWhoStats.totalGuesses.j(null, GuessWhoStats.prefs!!.getInt("total_guesses", 0))
        GuessWhoStats.currentStreak.j(null, GuessWhoStats.prefs!!.getInt("current_streak", 0))
        GuessWhoStats.bestStreak.j(null, GuessWhoStats.prefs!!.getInt("best_streak", 0))
        // Unlike the holders above, which are filled inline, GameStats reads its own storage
        // through loadStats.
        GameStats.loadStats(applicationContext)
    }
}
