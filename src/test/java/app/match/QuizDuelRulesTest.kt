package app.match

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.game3.Squad
import com.google.gson.Gson
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The 1v1 squad quiz's frame rules (MatchEventHandler, nextRoundJob, OnlineMatchSaver) on one side of a duel. */
class QuizDuelRulesTest {
    private val saved = mutableListOf<OnlineMatchEntity>()
    private val dao = object : OnlineMatchDao {
        override suspend fun insertMatch(p0: OnlineMatchEntity) {
            saved += p0
        }

        override suspend fun getAllMatches(): List<app.data.dao.OnlineStatRow> = emptyList()
    }
    private val haptics = object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    }
    private val phase = mutableStateOf("lobby")
    private val status = mutableStateOf("")
    private val busy = mutableStateOf(true)
    private val isHost = mutableStateOf(true)
    private val squads = mutableStateOf(emptyList<Squad>())
    private val squadIndex = mutableIntStateOf(0)
    private val myPicks = mutableStateOf(emptySet<Long>())
    private val opponentPicks = mutableStateOf(emptySet<Long>())
    private val hostScore = mutableIntStateOf(0)
    private val guestScore = mutableIntStateOf(0)
    private val streak = mutableIntStateOf(0)
    private val streakMessage = mutableStateOf<String?>(null)
    private val opponentMissed = mutableStateOf<String?>(null)
    private val missed = mutableStateOf(false)
    private val between = mutableStateOf(false)
    private val input = mutableStateOf("Hal")
    private val timeLeft = mutableIntStateOf(3)
    private val answering = mutableStateOf(false)
    private val over = mutableStateOf(false)
    private val myWins = mutableIntStateOf(0)
    private val opponentWins = mutableIntStateOf(0)

    private fun handler(scope: kotlinx.coroutines.CoroutineScope) = MatchEventHandler(
        Gson(), emptyList(), haptics, null, scope, dao, mutableStateOf(null), phase, status, busy, isHost, squads,
        squadIndex, mutableStateOf(emptySet()), opponentPicks, hostScore, guestScore, mutableStateOf(false), myPicks,
        mutableStateOf(null), streak, streakMessage, opponentMissed, missed, between, input, mutableStateOf(emptyMap()),
        mutableStateOf(emptyMap()), mutableStateOf(60), timeLeft, answering, over, myWins, opponentWins,
    )

    private val start = "START|" + Gson().toJson(listOf(
        QuizSquadNet(2010, "Spain", arrayListOf(QuizPlayerNet("Iker Casillas", "GK", 90, ""), QuizPlayerNet("Xavi Hernández", "CM", 91, ""))),
        QuizSquadNet(2014, "Germany", arrayListOf(QuizPlayerNet("Manuel Neuer", "GK", 92, ""))),
    ))

    @Test
    fun aGuestsDuelFromMatchToFinish() = runBlocking {
        val h = handler(this)
        // Matchmaking: the role decides the side, a missing role means host.
        h.emit("MATCHED|AB12|GUEST")
        assertFalse(isHost.value)
        assertEquals("waiting" to false, phase.value to busy.value)
        h.emit(start)
        assertEquals(listOf("Spain", "Germany"), squads.value.map { it.name })
        assertEquals(listOf(100L), squads.value[1].players.map { it.id })
        assertEquals("playing", phase.value)

        // The guest's own right answer (accents ignored) counts in its picks; scores come from the frame.
        h.emit("CORRECT|GUEST|Xavi Hernandez|0|1")
        assertEquals(setOf(1L), myPicks.value)
        assertEquals(1 to 1, streak.intValue to guestScore.intValue)
        // The host's answer breaks the guest's streak; a score that does not parse keeps its value; a short frame is dropped.
        h.emit("CORRECT|HOST|Iker Casillas|x|1")
        assertEquals(setOf(0L), opponentPicks.value)
        assertEquals(0 to 0, streak.intValue to hostScore.intValue)
        h.emit("CORRECT|HOST|Iker Casillas")
        assertEquals(0, hostScore.intValue)
        // WRONG names the side that missed: the host's miss is the opponent's, the guest's its own.
        h.emit("WRONG|HOST")
        assertEquals("Opponent missed!" to false, opponentMissed.value to missed.value)
        h.emit("WRONG|GUEST")
        assertTrue(missed.value)

        // NEXT_SQUAD|1: after the pause, squad 1 with the picks, the input and the clock reset.
        h.emit("NEXT_SQUAD|1")
        assertTrue(between.value)
        kotlinx.coroutines.delay(1600)
        assertEquals(1, squadIndex.intValue)
        assertEquals(emptySet<Long>() to emptySet<Long>(), myPicks.value to opponentPicks.value)
        assertEquals("" to 60, input.value to timeLeft.intValue)
        assertTrue(answering.value && !between.value)

        // FINISH|3|1 on the guest's side: 1 against 3 is a loss, stored as quiz not won, with own score first.
        h.emit("FINISH|3|1")
        assertEquals("result", phase.value)
        assertEquals(0 to 1, myWins.intValue to opponentWins.intValue)
        assertFalse(answering.value)
        kotlinx.coroutines.yield()
        assertEquals(listOf(Triple(1, 3, false)), saved.map { Triple(it.myScore, it.oppScore, it.won) })
        assertEquals("quiz", saved.single().gameType)

        // The peer gone: the lobby again, the running tally cleared.
        h.emit("OPPONENT_LEFT")
        assertEquals("lobby" to 0, phase.value to opponentWins.intValue)
    }

    @Test
    fun aRematchStartsWithNoPicks() = runBlocking {
        val h = handler(this)
        h.emit("MATCHED|AB12|GUEST")
        h.emit(start)
        h.emit("CORRECT|GUEST|Xavi Hernandez|0|1")
        // The next START reuses the ids by position, so neither side's picks may carry over.
        h.emit(start)
        assertEquals(emptySet<Long>() to emptySet<Long>(), myPicks.value to opponentPicks.value)
    }
}
