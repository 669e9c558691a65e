package app.match

import app.catalogue.CoinManager
import app.data.dao.OnlineStatRow
import app.net.ServerAddress
import app.welrara.SuspendFunctions
import com.google.gson.JsonParser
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

/** A 1v1 squad quiz as a user plays it: the app hosts a room on the game-server stand-in, a scripted guest joins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizOnlineTest {
    private val server = GameServer().start()
    private val frames = LinkedBlockingQueue<String>()
    private val peer: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(server.url + "/quiz").build(),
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
            val f = frames.poll(30, TimeUnit.SECONDS) ?: error("no $command frame")
            if (f.substringBefore('|') == command) return f
        }
    }

    @Test
    fun hostARoomAnswerRightAndWrongAndWin() {
        ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Quiz")
        app.tap("1 vs 1 (Online)")
        app.tap("Create Room")
        app.waitFor("Room code: ")
        val code = app.screen().first { it.startsWith("Room code: ") }.removePrefix("Room code: ")

        // The guest joins; the app, as host, draws five squads and starts the match.
        peer.send("JOIN|$code")
        frame("JOINED")
        app.waitFor("You: 0  Opponent: 0")
        val squads = JsonParser.parseString(frame("START").substringAfter('|')).asJsonArray
        assertEquals(5, squads.size())
        val names = squads[0].asJsonObject.getAsJsonArray("players").map { it.asJsonObject.get("name").asString }

        // The guest: one right answer, one wrong.
        peer.send("ANSWER|" + names[0])
        app.waitFor("${names[0]} (opponent)")
        app.waitFor("You: 0  Opponent: 1")
        peer.send("ANSWER|Nobody at all")
        app.waitFor("Opponent missed!")

        // The host: a wrong name, then two right ones; the same name again is no longer free.
        app.tap("Player name")
        app.type("Nobody")
        app.tap("Submit")
        app.waitFor("Not in this squad: Nobody")
        for (name in listOf(names[1], names[2])) {
            app.tap("Player name")
            app.type(name)
            app.tap("Submit")
            app.waitFor("$name (you)")
        }
        // The server's judgements, as the guest hears them: its own answer, the host's wrong one, the host's two.
        assertEquals("CORRECT|GUEST|${names[0]}|0|1", frame("CORRECT"))
        assertEquals("WRONG|HOST", frame("WRONG").let { frame("WRONG") })
        frame("CORRECT")
        assertEquals("CORRECT|HOST|${names[2]}|2|1", frame("CORRECT"))
        app.waitFor("You: 2  Opponent: 1")

        // The guest moves the match through the other squads; the last one finishes it.
        for (i in 1..5) peer.send("NEXT_SQUAD|$i")
        assertEquals("FINISH|2|1", frame("FINISH"))
        app.waitFor("You win!")
        app.waitFor("You: 2, Opponent: 1")

        val db: AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
            a(*SuspendFunctions.migrations)
            b()
        }
        assertEquals(listOf(OnlineStatRow(1, 1, "quiz")), runBlocking { db.onlineMatchDao().getAllMatches() })
        assertEquals(50 + 150, CoinManager.prefs?.getInt("coins", 50))

        // A rematch: the host draws five new squads; leaving closes the room for the guest.
        app.tap("Rematch")
        frame("REMATCH_REQ")
        app.waitFor("Squad 1 / 5")
        assertEquals(5, JsonParser.parseString(frame("START").substringAfter('|')).asJsonArray.size())
        app.tap("Leave")
        app.waitFor("Squad Quiz")
        frame("OPPONENT_LEFT")
    }
}
