package app.match

import android.content.Context
import app.catalogue.CoinManager
import app.catalogue.PlayerRegistry
import com.seltevan.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Who Are Ya, the photo mode of Guess Who: today's daily won from the home menu, then opened again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WhoAreYaTest {
    @Test
    fun dailyWonPaysCoinsAndReopensInItsEndState() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val answer = PlayerRegistry.dailyPlayer(today.hashCode())
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Guess Who")
        app.tap("Who Are Ya? (Photo Mode)")
        assertTrue(app.screen().toString(), "0/8" in app.screen() && "Reveal a clue after 3 guesses" in app.screen())

        app.type(answer.name.take(5))
        app.screenshot("who-are-ya") // a drawn frame lays out the lazy suggestion list
        app.tap(answer.name)
        // One guess pays 30 - 3 coins on top of the 50 a new player holds.
        assertTrue(app.screen().toString(), "You got it \u2014 it was ${answer.name}! +27 coins" in app.screen())
        assertEquals(77, CoinManager.getCoins())
        val stats = RuntimeEnvironment.getApplication().getSharedPreferences("who_are_ya_stats", Context.MODE_PRIVATE)
        assertEquals(today, stats.getString("daily_date", ""))
        assertEquals(listOf(1, 1, 1), listOf("games_won", "daily_guess_count", "best_streak").map { stats.getInt(it, 0) })
        assertTrue(stats.getBoolean("daily_won", false))

        // Back to the daily after a random game: today's result, no second payout shown.
        app.tap("Play again")
        app.tap("Daily")
        assertTrue(app.screen().toString(), "Today's Who Are Ya? solved in 1 guess!" in app.screen())

        app.tap("Back")
        app.tap("Who Are Ya? (Photo Mode)")
        val reopened = app.screen()
        assertTrue(reopened.toString(), "Today's Who Are Ya? solved in 1 guess!" in reopened && "[Play random]" in reopened)
        assertTrue(reopened.toString(), answer.name in reopened)
        assertFalse(reopened.toString(), reopened.any { it.startsWith("[Guess a player") })
        assertEquals(77, CoinManager.getCoins())
    }
}
