package app.match

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.catalogue.CoinManager
import app.catalogue.GuessResult
import app.catalogue.GuessRules
import app.catalogue.GuessWhoPlayer
import app.catalogue.PlayerRegistry
import com.seltevan.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Guess Who against the bot, played from the home menu, and the suggestions the guesses narrow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuessWhoTest {
    @Test
    fun wrongGuessThenTheTargetBeatsTheBotAndCountsTheGame() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Guess Who")
        // The slowest bot waits 16.5 s (virtual) before its first guess: the game ends well before.
        app.tap("Legend")
        val target = GuessWhoScreens.pickTarget(GuessWhoScreens.sessionSeed(), null)
        val wrong = PlayerRegistry.allPlayers().first { it.club != target.club }
        app.tap("Play vs Bot")
        // A hint shows its attribute of the target for 10 of the 50 coins a new player holds.
        app.tap("Club (10)")
        assertTrue(app.screen().toString(), "Club: ${target.club}" in app.screen())
        assertEquals(40, CoinManager.getCoins())

        app.type(wrong.name.take(5))
        app.tap(wrong.name)
        assertTrue(app.screen().toString(), "Guesses: 1" in app.screen() && "Bot (Legend): 0 guesses" in app.screen())
        app.type(target.name.take(5))
        app.tap(target.name)

        val end = app.screen()
        assertTrue(end.toString(), "Correct!" in end && "Guessed in 2 tries!" in end && "You win! (You: 2, Bot: 0)" in end)
        val stats = RuntimeEnvironment.getApplication().getSharedPreferences("guess_who_stats", Context.MODE_PRIVATE)
        assertEquals(listOf(1, 1, 2, 1), listOf("games_played", "games_won", "total_guesses", "best_streak").map { stats.getInt(it, 0) })
        // The end card's three buttons share a row on a small phone, each wide enough for its label.
        val buttons = listOf("New Game", "Menu", "Share").map { app.bounds(it) }
        assertTrue(buttons.toString(), buttons.all { it.width > it.height && it.right <= app.activity.window.decorView.width })

        app.tap("Menu")
        val lobby = app.screen()
        assertTrue(lobby.toString(), "[Play vs Bot]" in lobby && lobby.indexOf("2.0") > 0)
    }

    @Test
    fun suggestionsStartAtThreeCharactersAndLeaveOutGuessedPlayers() {
        val query = mutableStateOf("")
        val error = mutableStateOf<String?>("Already guessed")
        val guesses = mutableStateOf(emptyList<GuessResult>())
        val results = mutableStateOf(emptyList<GuessWhoPlayer>())
        val onQuery = SearchQueryHandler(query, error, guesses, results, 0)
        fun names() = results.value.map { it.name }

        // The registry answers two letters; the field waits for a third.
        assertTrue(PlayerRegistry.search("Ma").isNotEmpty())
        onQuery("Ma")
        assertEquals(emptyList<String>(), names())
        onQuery("Mar")
        assertEquals(null, error.value)
        assertEquals("Mar", query.value)
        assertTrue(names().toString(), names().isNotEmpty() && names().all { "mar" in it.lowercase() })

        val saka = PlayerRegistry.findPlayer("bukayo saka")!!
        onQuery("Saka")
        assertEquals(listOf("Bukayo Saka"), names())
        guesses.value = listOf(GuessRules.evaluate(saka, PlayerRegistry.findPlayer("Harry Kane")!!))
        onQuery("Saka")
        assertEquals(emptyList<String>(), names())
    }
}
