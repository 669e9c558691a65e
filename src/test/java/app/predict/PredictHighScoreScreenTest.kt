/*
 * Plays the predictions mode through the screens: it starts a World Cup run, builds a two-leg
 * combo and a single on one match, simulates the match and recomputes the balance from the settled
 * lines. It then bets all in on the draw each match until the run ends and checks the stored high
 * score against the final screen. The line and number helpers find values by the start of a screen
 * line, so each check depends on those prefixes as shown. The database is opened under the app's
 * own file name, so the row the screens wrote is the one read.
 */
package app.predict

import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/** The predictions mode as a user plays it: bets on a match, their settlement, and the run's end in the high scores. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PredictHighScoreScreenTest {
    /**
     * Throws NoSuchElementException if no line starts with prefix.
     */
    private fun AppDriver.line(prefix: String) = screen().first { it.startsWith(prefix) }
    /**
     * Takes the first integer after the prefix, minus sign included, e.g. "Balance: -20" → -20.
     */
    private fun AppDriver.number(prefix: String) = Regex("-?\\d+").find(line(prefix).removePrefix(prefix))!!.value.toInt()

    @Test
    fun singleAndComboAreSettledAndTheRunEndsInTheHighScores() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Predict")
        app.tap("Start")
        // Waits for the run to start before the balance is read.
        app.waitFor("Balance:")
        assertEquals("the start capital and the one-time bonus", 1050, app.number("Balance: "))

        // The draw goes in as a single before switching to combo bets.
        app.tap("Draw")
        app.tap("Combo")
        // A goals line whose two sides are both offered: its under contradicts its over and is refused.
        val line = listOf("1.5", "2.5", "3.5", "4.5").first { l -> listOf("Over", "Under").all { s -> app.screen().any { it.startsWith("[$s $l goals ") } } }
        app.tap("Over $line goals")
        app.tap("Under $line goals")
        // The Under leg is refused, so the combo holds only the Over leg.
        assertTrue(app.screen().toString(), "1 legs" in app.screen())
        // Taps the first cards market by its label up to " cards", e.g. "[Over 3.5 cards @ 1.9]" →
        // "Over 3.5 cards".
        app.tap(app.screen().first { it.startsWith("[") && it.contains(" cards ") }.removePrefix("[").substringBefore(" cards") + " cards")
        assertTrue(app.screen().toString(), "2 legs" in app.screen())
        // The stake slider runs from 1 coin to all that is free on a log scale, its steps truncated; its top takes it all.
        val free = Regex("· (\\d+)c free").find(app.line("Bets: "))!!.groupValues[1].toInt()
        // The stake is the only line made of digits followed by c.
        fun stake() = app.screen().firstNotNullOf { Regex("^(\\d+)c$").find(it) }.groupValues[1].toInt()
        app.slide(1f)
        assertEquals(free, stake())
        // Picks the first position whose exact stake has a fraction of at least 0.5, where
        // truncating and rounding differ; with free = 1000, position 0.06 gives e^(6.908 × 0.06) ≈
        // 1.514.
        val step = (1..99).map { it / 100f }.first { exp(ln(free.toFloat()) * it) % 1 >= 0.5f }
        app.slide(step)
        // Truncated, e.g. 1 for 1.514, where rounding would give 2.
        assertEquals(exp(ln(free.toFloat()) * step).toInt(), stake())
        app.slide(0.3f)
        app.tap("Place")
        assertTrue(app.line("Bets: "), app.line("Bets: ").startsWith("Bets: 1 singles, 1 combo"))
        // A combo row reads "stake c > return c"; return is what a win pays.
        val (comboStake, comboReturn) = app.screen().firstNotNullOf { Regex("^(\\d+)c > (\\d+)c$").find(it) }.destructured

        app.tap("Simulate match")
        app.waitFor("Next match")
        val single = Regex("^Draw (\\d+)c @ ([\\d.]+): (Won|Lost)$").let { r -> app.screen().firstNotNullOf { r.find(it) } }.groupValues
        val stake = single[1].toInt()
        // A win pays stake × odds rounded, less the stake; e.g. 10c at 3.40 won gives 34 − 10 =
        // 24, a loss −10.
        val singleProfit = if (single[3] == "Won") (stake * single[2].toDouble()).roundToInt() - stake else -stake
        val comboWon = app.line("Combo (2 legs) ${comboStake}c: ").endsWith("Won")
        val comboProfit = if (comboWon) comboReturn.toInt() - comboStake.toInt() else -comboStake.toInt()
        // The settled balance is the start of 1050 plus both profits.
        assertEquals(app.screen().toString(), 1050 + singleProfit + comboProfit, app.number("Balance: "))

        // All in on the draw each match until the run ends (out of coins, eliminated or champion).
        repeat(8) {
            // return@repeat only ends this round; later rounds check again and stop too.
            if ("[Play again]" in app.screen()) return@repeat
            if ("[Next match]" in app.screen()) app.tap("Next match")
            if ("[Simulate match]" in app.screen()) {
                app.tap("Singles")
                app.tap("All in")
                app.tap("Draw")
                // All in leaves nothing free.
                assertTrue(app.line("Bets: "), app.line("Bets: ").endsWith(" · 0c free"))
                app.tap("Simulate match")
                app.waitFor("Next match")
            }
        }
        val balance = app.number("Final balance: ")
        val played = app.number("Matches played: ")
        // Exactly one World Cup score is stored for this run.
        val scores = runBlocking { database().predictHighScoreDao().getHighScoreByMode("WORLD_CUP") }
        assertEquals(1, scores.size)
        // The stored row must match the final balance, the matches played, and whether Champion!
        // shows.
        assertEquals(listOf(balance, played, "Champion!" in app.screen()), scores[0].run { listOf(capital, matchesPlayed, isChampion) })
        app.tap("High Scores (World Cup)")
        // The run ranks first, with its balance.
        assertTrue(app.screen().toString(), "#1" in app.screen() && "${balance}c" in app.screen())
    }

    /** The database as MainActivity opens it. */
    private fun database(): AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }
}
