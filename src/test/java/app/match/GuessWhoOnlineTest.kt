package app.match

import app.catalogue.PlayerRegistry
import app.data.dao.OnlineStatRow
import app.welrara.SuspendFunctions
import app.net.ServerAddress
import com.google.gson.Gson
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A 1v1 Guess Who as a user plays it, joining a scripted host's room on the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuessWhoOnlineTest {
    private val server = GameServer().start()
    private val frames = LinkedBlockingQueue<String>()
    private val peer: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(server.url + "/guess_who").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { frames.put(text) }
        })

    @After
    fun stop() {
        peer.close(1000, null)
        server.shutdown()
    }

    private fun frame(command: String): String {
        while (true) {
            val f = frames.poll(20, TimeUnit.SECONDS) ?: error("no $command frame")
            if (f.substringBefore('|') == command) return f
        }
    }

    @Test
    fun joinByCodeGuessRightAndWin() {
        ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)
        peer.send("CREATE")
        val code = frame("CREATED").substringAfter('|')

        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Guess Who")
        app.tap("1 vs 1 (Online)")
        // A code no room has: the server's error shows in the lobby.
        app.tap("Room code")
        app.type("QQQQ")
        app.tap("Join Room")
        app.waitFor("Room QQQQ not found")

        app.tap("1 vs 1 (Online)")
        app.tap("Room code")
        app.type(code)
        app.tap("Join Room")
        app.waitFor("Joined! Waiting for host...")
        frame("OPPONENT_JOINED")

        val target = PlayerRegistry.allPlayers().first()
        peer.send("START|" + Gson().toJson(target))
        app.waitFor("Opponent: 0 guesses")
        peer.send("GUESS|nobody")
        app.waitFor("Opponent: 1 guesses")

        app.tap("Player name")
        app.type(target.name)
        app.tap("Guess")
        // The right guess reaches the host, and the server's judgement ends the duel for the guest.
        assertEquals("CORRECT|GUEST|1", frame("CORRECT"))
        assertEquals("FINISH|GUEST", frame("FINISH"))
        app.waitFor("You win!")

        // The duel's row in online_matches, read from the app's database file.
        val db: AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
            a(*SuspendFunctions.migrations)
            b()
        }
        assertEquals(listOf(OnlineStatRow(1, 1, "guess_who")), runBlocking { db.onlineMatchDao().getAllMatches() })

        // Back in the game's header leaves the room: the host hears that the guest is gone.
        app.tap("Back")
        frame("OPPONENT_LEFT")
    }
}
