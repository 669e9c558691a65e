/*
 * Plays the guest side of a career quiz room against a scripted host. The test's WebSocket peer
 * talks to a local game server, and the app receives join links as deep links. A link with an
 * unknown code shows the server's error and fills the code field. A valid link joins the room, the
 * peer starts the game and then disconnects, and the app must award the win and store one online
 * match. The server and socket open when the test instance is built and close in stop.
 */
package app.match

import app.data.dao.OnlineStatRow
import app.net.ServerAddress
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import gameserver.GameServer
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

/** Joining a 1v1 career quiz by link as the guest of a scripted host on the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CareerJoinLinkTest {
    private val server = GameServer().start()
    private val frames = LinkedBlockingQueue<String>()
    /**
     * The listener queues every text frame, so frame() can wait for one command while passing over
     * others.
     */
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
     * Returns the first frame whose text before '|' equals command and drops the frames before it.
     * It waits up to 20 seconds for each frame and fails if none comes.
     */
    private fun frame(command: String): String {
        while (true) {
            val f = frames.poll(20, TimeUnit.SECONDS) ?: error("no $command frame")
            if (f.substringBefore('|') == command) return f
        }
    }

    /**
     * Opens the app's database file by name, the file the app writes its online matches to.
     */
    private fun database(): AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        b()
    }

    @Test
    fun joinLinkFillsTheCodeAndAnOpponentLeavingMidGameLosesIt() {
        // Points the app at the local server before launch, so the lobby connects there.
        ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)
        // A code no room has: the lobby shows the server's error with the code filled.
        val ui = AppDriver.launch()
        ui.tap("Skip")
        ui.deliver("elvn://join?game=career&code=QQQQ")
        ui.waitFor("Room QQQQ not found")
        assertTrue(ui.screen().toString(), "[Room code QQQQ]" in ui.screen())

        peer.send("CREATE")
        val code = frame("CREATED").substringAfter('|')
        ui.deliver("elvn://join?game=career&code=$code")
        ui.waitFor("Joined! Waiting for host...")
        frame("OPPONENT_JOINED")
        // START carries a JSON list of club-and-year clues and, after the last '|', the player's
        // name. The app shows each clue as the year, two spaces, then the club.
        peer.send("START|[{\"club\":\"Ajax\",\"year\":2009},{\"club\":\"Liverpool\",\"year\":2014}]|Nobody Known")
        ui.waitFor("Round 1 / 10")
        assertTrue(ui.screen().toString(), "2009  Ajax" in ui.screen())
        // Closing the host's socket mid-round ends the game at 0-0, which the app shows as a win
        // for the player who stayed.
        peer.close(1000, null)
        ui.waitFor("You win! (You: 0, Opponent: 0)")
        assertTrue(ui.screen().toString(), "Opponent left" in ui.screen())
        // The abandoned game is still stored, as one career row.
        assertEquals(listOf(OnlineStatRow(1, 1, "career")), runBlocking { database().onlineMatchDao().getAllMatches() })
    }
}
