/*
 * Runs the app's GuessWhoClient and BingoClient against a GameServer started in-process for each
 * test instance, with ServerAddress pointed at its URL before each test. Every client goes into a
 * list so that @After disconnects it before the server shuts down. Each client is made with its
 * first command set as lastMessage and passed to connect. The next helpers then wait up to 10
 * seconds for the first message whose command, the text before '|', matches. The tests cover room
 * codes, matchmaking kept apart per game, and grid claims the server judges into fills and a
 * finish.
 */
package app.net

import gameserver.GameServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lobby through the app's own clients against the game-server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class OnlineLobbyTest {
    /**
     * JUnit builds one instance per test, so each test gets its own server and no rooms or queues
     * carry over.
     */
    private val server = GameServer().start()
    /**
     * Typed Any because it holds both client kinds; close casts each back.
     */
    private val clients = ArrayList<Any>()

    @Before
    fun address() = ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)

    @After
    fun close() {
        // Clients leave first, then the server is shut down.
        clients.forEach { (it as? GuessWhoClient)?.disconnect(); (it as? BingoClient)?.disconnect() }
        server.shutdown()
    }

    /**
     * Registered for cleanup before connecting, so a client whose connect fails is still
     * disconnected.
     */
    private fun guessWho(first: String) = GuessWhoClient().also { clients += it; it.lastMessage = first; it.connect(first) }
    private fun bingo(first: String) = BingoClient().also { clients += it; it.lastMessage = first; it.connect(first) }

    /** The first frame of the client starting with command (frames seen before stay in the replay). */
    private fun GuessWhoClient.next(command: String) = runBlocking { withTimeout(10_000) { messages.first { it.substringBefore('|') == command } } }
    private fun BingoClient.next(command: String) = runBlocking { withTimeout(10_000) { messages.first { it.substringBefore('|') == command } } }

    @Test
    fun roomCodeJoinBadCodeAndPeerGone() {
        val host = guessWho("CREATE")
        // "CREATED|code" → the code after the first '|'.
        val code = host.next("CREATED").substringAfter('|')
        // Codes are four upper-case letters or digits.
        assertTrue(code.matches(Regex("[A-Z0-9]{4}")))

        // Five letters, so it cannot be a room code.
        val wrong = guessWho("JOIN|ZZZZZ")
        assertEquals("ERROR|Room ZZZZZ not found", wrong.next("ERROR"))
        // A room of one game is not found from another's path.
        val otherGame = bingo("JOIN|$code")
        assertTrue(otherGame.next("ERROR").startsWith("ERROR|Room $code not found"))

        // A lowercase code must still join the room.
        val guest = guessWho("JOIN|${code.lowercase()}")
        assertEquals("JOINED|$code", guest.next("JOINED"))
        assertEquals("OPPONENT_JOINED", host.next("OPPONENT_JOINED"))
        // A third player in a room of two is refused.
        val third = guessWho("JOIN|$code")
        assertEquals("ERROR|Room $code is full", third.next("ERROR"))

        guest.sendMessage("REMATCH")
        assertEquals("REMATCH_REQ", host.next("REMATCH_REQ"))
        guest.disconnect()
        assertEquals("OPPONENT_LEFT", host.next("OPPONENT_LEFT"))
    }

    @Test
    fun matchmakingPairsTwoOfOneGameAndCancelLeavesTheQueue() {
        val first = bingo("MATCHMAKE")
        assertEquals("QUEUED", first.next("QUEUED"))
        first.sendMessage("CANCEL_QUEUE")
        // The cancelled one is not paired: the next two are.
        Thread.sleep(300)
        val second = bingo("MATCHMAKE")
        assertEquals("QUEUED", second.next("QUEUED"))
        // A Guess Who seeker queued in between must not be paired with the Bingo players.
        val guessWhoSeeker = guessWho("MATCHMAKE")
        assertEquals("QUEUED", guessWhoSeeker.next("QUEUED"))
        val third = bingo("MATCHMAKE")
        val hostSide = second.next("MATCHED").split("|")
        val guestSide = third.next("MATCHED").split("|")
        // Both sides share the room id at index 1; the one queued first hosts.
        assertEquals(listOf("MATCHED", hostSide[1], "HOST"), hostSide)
        assertEquals(listOf("MATCHED", hostSide[1], "GUEST"), guestSide)
        // The cancelled client received no MATCHED frame at all.
        assertTrue(runBlocking { first.messages.replayCache.none { it.startsWith("MATCHED") } })
    }

    @Test
    fun gridClaimsAreJudgedIntoFillsAndTheLastCellFinishes() {
        val host = bingo("CREATE")
        val code = host.next("CREATED").substringAfter('|')
        val guest = bingo("JOIN|$code")
        host.next("OPPONENT_JOINED")
        // Only cells 0,0 and 1,0 have answers, one name and two names.
        val board = """{"clubs":["Ajax"],"countries":["Brazil","Spain"],"answers":{"0,0":["Ronaldo Nazário"],"1,0":["Gerard Piqué","Xavi"]}}"""
        // The trailing 2 goes to the server only; the guest's START carries just the board.
        host.sendMessage("START|$board|2")
        assertEquals("START|$board", guest.next("START"))
        guest.next("STARTED")
        guest.sendMessage("CLAIM|0,0,Messi")
        // Messi draws no FILL; the lowercase, unaccented correct name fills 0,0 for the guest
        // under its stored spelling.
        guest.sendMessage("CLAIM|0,0,ronaldo nazario")
        assertEquals("FILL|GUEST|0,0,Ronaldo Nazário|0|1", host.next("FILL"))
        // A cell once filled is not filled again; the last free one ends the grid.
        host.sendMessage("CLAIM|0,0,Ronaldo Nazário")
        host.sendMessage("CLAIM|1,0,Xavi")
        // Both answered cells filled, one by each side, ends the grid as a draw with 1 and 1.
        assertEquals("FINISH|DRAW|1|1", guest.next("FINISH"))
        assertEquals(listOf("FILL|GUEST|0,0,Ronaldo Nazário|0|1", "FILL|HOST|1,0,Xavi|1|1"),
            guest.messages.replayCache.filter { it.startsWith("FILL") })
    }
}
