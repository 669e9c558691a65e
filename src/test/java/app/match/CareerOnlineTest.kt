/*
 * Plays a full ten-round career quiz with the app as host and a scripted guest. The app creates a
 * room, the peer joins with the code read off the screen, and both sides answer each round. The
 * peer learns each round's player from the START and NEXT_PLAYER frames, so the test can make the
 * app right or wrong at will. The app ends 2-1 ahead, the guest receives FINISH, and the match is
 * stored with both scores. The server and socket belong to each test instance and close in stop.
 */
package app.match

import app.data.dao.OnlineStatRow
import app.net.ServerAddress
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import gameserver.GameServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The 1v1 career quiz as users play it: the app and a scripted peer in one room of the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CareerOnlineTest {
    private val server = GameServer().start()
    private val frames = LinkedBlockingQueue<String>()
    private val peer: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(server.url + "/career").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { frames.put(text) }
        })

    @After
    fun stop() {
        peer.close(1000, null)
        server.shutdown()
    }

    /**
     * Returns the first frame with this command before '|', dropping others, and fails if 20
     * seconds pass without a frame.
     */
    private fun frame(command: String): String {
        while (true) {
            val f = frames.poll(20, TimeUnit.SECONDS) ?: error("no $command frame")
            if (f.substringBefore('|') == command) return f
        }
    }

    private fun database(): AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        b()
    }

    @Test
    fun hostPlaysTenPlayersAgainstAGuestToTheStoredWin() {
        ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)
        val ui = AppDriver.launch()
        ui.tap("Skip")
        ui.tap("Career")
        ui.tap("1 vs 1 (Online)")
        ui.tap("Create Room")
        ui.waitFor("Room code: ")
        // The room code is read from the screen's own text and sent to the server in JOIN.
        val code = ui.screen().first { it.startsWith("Room code: ") }.removePrefix("Room code: ")
        peer.send("JOIN|$code")
        // The host starts once the guest is in; the server hands the player to both.
        ui.waitFor("Round 1 / 10")
        // The round's answer is the field after the last '|' of START.
        var name = frame("START").substringAfterLast('|')
        ui.type(name)
        ui.tap("Guess")
        ui.waitFor("Correct!")
        // After a right answer the app waits for the guest before the round can end.
        assertTrue(ui.screen().toString(), "Waiting for the opponent's answer..." in ui.screen())
        peer.send("GUESS|Nobody Atall")
        ui.waitFor("Opponent got it wrong")
        // Both have answered: the host moves both sides on.
        ui.waitFor("Round 2 / 10")
        // NEXT_PLAYER carries the new round's answer the same way as START.
        name = frame("NEXT_PLAYER").substringAfterLast('|')
        peer.send("GUESS|$name")
        ui.waitFor("Opponent got it right")
        ui.type("Nobody Atall")
        ui.tap("Guess")
        ui.waitFor("Wrong! It was $name")
        // Round 1 went to the app and round 2 to the peer, so each has 1 point.
        assertTrue(ui.screen().toString(), "You: 1  Opponent: 1" in ui.screen())

        // In rounds 3 to 10 the app answers right only in round 3, and the peer always guesses
        // "x", so the final score is 2-1.
        for (round in 3..10) {
            ui.waitFor("Round $round / 10")
            name = frame("NEXT_PLAYER").substringAfterLast('|')
            ui.type(if (round == 3) name else "x")
            ui.tap("Guess")
            peer.send("GUESS|x")
        }
        ui.waitFor("You win! (You: 2, Opponent: 1)")
        // The guest receives FINISH with the same 2-1 score the app shows.
        assertEquals("FINISH|HOST|2|1", frame("FINISH"))

        val db = database()
        assertEquals(listOf(OnlineStatRow(1, 1, "career")), runBlocking { db.onlineMatchDao().getAllMatches() })
        // The raw query is not a suspend DAO call, so it runs on Dispatchers.IO rather than the
        // calling thread.
        val scores = runBlocking(Dispatchers.IO) {
            db.query("SELECT myScore, oppScore FROM online_matches", null).use { it.moveToFirst(); it.getInt(0) to it.getInt(1) }
        }
        assertEquals(2 to 1, scores)
    }
}
