package app.match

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

/** A 1v1 grid as a user hosts it: a scripted guest joins by the room code on the stand-in and the cells are raced for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GridOnlineTest {
    private val server = GameServer().start()
    private val frames = LinkedBlockingQueue<String>()
    private var peer: WebSocket? = null

    @After
    fun stop() {
        peer?.close(1000, null)
        server.shutdown()
    }

    /** The guest's next frame of command, the app running meanwhile (its main looper turns only while it settles). */
    private fun frame(app: AppDriver, command: String): String {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            val f = frames.poll(100, TimeUnit.MILLISECONDS)
            if (f == null) app.settle(300) else if (f.substringBefore('|') == command) return f
        }
        error("no $command frame")
    }

    @Test
    fun hostedGridRacedToTheLastCell() {
        ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Grid")
        app.waitFor("1 vs 1 (Online)")
        app.tap("1 vs 1 (Online)")
        app.tap("Create Room")
        app.waitFor("Room code: ")
        val code = app.screen().first { it.startsWith("Room code: ") }.removePrefix("Room code: ")

        peer = OkHttpClient().newWebSocket(Request.Builder().url(server.url + "/bingo").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { frames.put(text) }
        })
        peer!!.send("JOIN|$code")
        frame(app, "JOINED")
        // The host's board, built from the catalogue, reaches the guest.
        val answers = JsonParser.parseString(frame(app, "START").substringAfter('|')).asJsonObject.getAsJsonObject("answers")
        assertEquals(9, answers.size())
        app.waitFor("You: 0")

        // The guest takes every cell but the first; the host's screen follows its score.
        val others = answers.entrySet().filter { it.key != "0,0" }
        for ((cell, names) in others) peer!!.send("CLAIM|$cell,${names.asJsonArray[0].asString}")
        app.waitFor("Opp: 8")

        app.tap("Player name")
        app.type(answers.getAsJsonArray("0,0")[0].asString)
        app.tap("Submit")
        assertEquals("FINISH|GUEST|1|8", frame(app, "FINISH"))
        app.waitFor("You lose! (You: 1, Opponent: 8)")

        val db: AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
            a(*SuspendFunctions.migrations)
            b()
        }
        assertEquals(listOf(OnlineStatRow(1, 0, "bingo")), runBlocking { db.onlineMatchDao().getAllMatches() })
    }
}
