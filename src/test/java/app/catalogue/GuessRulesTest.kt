package app.catalogue

import app.match.isCorrect
import app.match.shareLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A guess's feedback against the target, one grade per attribute, as both Guess Who games show it. */
class GuessRulesTest {
    private fun player(name: String) = PlayerRegistry.findPlayer(name)!!

    @Test
    fun eachAttributeIsGradedAgainstTheTarget() {
        val target = player("Harry Kane") // England, Bundesliga, Bayern Munich, FWD, 90

        val musiala = GuessRules.evaluate(player("Jamal Musiala"), target) // Germany, Bundesliga, Bayern Munich, MID, 87
        assertEquals(MatchLevel.CLOSE, musiala.nationalityMatch) // both UEFA
        // The long spelling the catalogue uses resolves to the same confederation.
        assertEquals(MatchLevel.CLOSE, GuessRules.evaluate(player("Jamal Musiala").copy(nationality = "Bosnia and Herzegovina"), target).nationalityMatch)
        assertEquals(MatchLevel.CORRECT, musiala.leagueMatch)
        assertTrue(musiala.clubMatch)
        assertFalse(musiala.positionMatch)
        assertEquals(0, musiala.yearDirection)
        assertEquals(1, musiala.ratingDirection) // the target rates higher
        assertEquals("OGGRGO", musiala.shareLine())
        assertFalse(musiala.isCorrect)

        val salah = GuessRules.evaluate(player("Mohamed Salah"), target) // Egypt, Premier League, Liverpool, FWD, 89
        assertEquals(MatchLevel.WRONG, salah.nationalityMatch)
        assertEquals(MatchLevel.WRONG, salah.leagueMatch)
        assertFalse(salah.clubMatch)
        assertTrue(salah.positionMatch)
        assertEquals("RRRGGO", salah.shareLine())

        val championship = GuessRules.evaluate(player("Erling Haaland").copy(league = "Championship"), target)
        assertEquals(MatchLevel.WRONG, championship.leagueMatch) // England's second tier against Germany's first
        assertEquals(MatchLevel.CLOSE, GuessRules.evaluate(target.copy(league = "Championship"), player("Bukayo Saka")).leagueMatch)

        val haaland = GuessRules.evaluate(player("Erling Haaland"), target) // rated 91: the target lower
        assertEquals(-1, haaland.ratingDirection)

        // Same nation, league, club and position but another player: still not the answer.
        val barcola = GuessRules.evaluate(player("Bradley Barcola"), player("Ousmane Dembélé"))
        assertTrue(barcola.clubMatch && barcola.positionMatch && barcola.nationalityMatch == MatchLevel.CORRECT)
        assertFalse(barcola.isCorrect)

        val kane = GuessRules.evaluate(player("  harry KANE "), target)
        assertTrue(kane.isCorrect)
        assertEquals("GGGGGG", kane.shareLine())
        assertEquals("ENG", GuessRules.nationLabel("England"))
    }
}
