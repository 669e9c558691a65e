package app.draft

import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic
import app.betting.MatchResult2
import app.net.ServerAddress
import com.google.gson.Gson
import gameserver.GameServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.seltevan.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Draft Battles online as a user plays it: joined by link to a scripted host's room on the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoopOnlineTest {
    /** The peer's next frame of command, the app running meanwhile; the frames skipped on the way are counted in [seen]. */
    private fun LinkedBlockingQueue<String>.next(app: AppDriver, command: String, seen: MutableList<String> = ArrayList()): String {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            val f = poll(100, TimeUnit.MILLISECONDS)
            if (f == null) app.settle(300) else if (f.substringBefore('|') == command) return f else seen += f
        }
        error("no $command frame; had $seen")
    }

    @Test
    fun onlineBattleJoinedByLinkIsDraftedOnBothSidesPlayedOnTheServerAndStored() {
        val server = GameServer().start()
        val frames = LinkedBlockingQueue<String>()
        val peer = OkHttpClient().newWebSocket(Request.Builder().url(server.url + "/coop").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { frames.put(text) }
        })
        try {
            ServerAddress.set(RuntimeEnvironment.getApplication(), server.url)
            peer.send("CREATE")
            val code = frames.poll(20, TimeUnit.SECONDS)!!.substringAfter("CREATED|")
            // The join link opens the lobby with the room's code filled in.
            val app = AppDriver.launch()
            app.tap("Skip")
            app.deliver("elvn://join?game=coop&code=$code")
            app.look("Join Room")
            app.tap("1")
            app.tap("Join Room")
            frames.next(app, "OPPONENT_JOINED")
            // The guest is ready on joining; the host's READY starts the match for both.
            peer.send("READY")
            frames.next(app, "START")
            app.look("Picked 0/11")

            // The host drafts a whole XI: its picks, then its draft.
            val positions = listOf(Position.GK, Position.CB, Position.CB, Position.LB, Position.RB, Position.CM, Position.CDM,
                Position.CAM, Position.ST, Position.LW, Position.RW)
            val xi = positions.mapIndexed { i, p -> Slot(p, Player(i.toLong(), "Host $i", listOf(p), 84, 100L + i)) }
            repeat(11) { peer.send("PICK") }
            peer.send("DRAFT_DONE|" + Gson().toJson(DraftState(Formation("4-3-3", positions), Tactic.Balanced, slots = xi)))

            app.draftEleven()
            app.tap("Continue")
            // Our picks and our draft reach the host; the server plays the match and each side reads it from its own.
            val before = ArrayList<String>()
            frames.next(app, "OPPONENT_DONE", before)
            assertEquals(List(11) { "OPPONENT_PICK" }, before)
            val hosts = Gson().fromJson(frames.next(app, "RESULT").substringAfter('|'), MatchResult2::class.java)
            app.tap("Skip")
            app.look("Match 1: You ")
            val (mine, theirs) = Regex("^Match 1: You (\\d+) – (\\d+) Opponent$").let { r -> app.screen().firstNotNullOf { r.find(it) } }.destructured
            assertEquals(listOf(hosts.goalsAgainst, hosts.goalsFor), listOf(mine.toInt(), theirs.toInt()))
            // Each side's MVP is one of its own XI.
            val mvp = app.screen().first { it.startsWith("MVP: ") }
            assertTrue(mvp, !mvp.startsWith("MVP: Host") && hosts.mvpName.startsWith("Host"))
            val won = mine.toInt() > theirs.toInt()
            val rows = database().openHelper.readableDatabase.query("SELECT gameType, won, myScore, oppScore FROM online_matches").use { c ->
                List(c.count) { c.moveToNext(); listOf(c.getString(0), c.getInt(1) == 1, c.getInt(2), c.getInt(3)) }
            }
            assertEquals(listOf(listOf("draft_battle", won, mine.toInt(), theirs.toInt())), rows)

            // The next match (a draw decides nothing) or the rematch: both sides ask, the server starts it.
            if (mine == theirs) {
                app.tap("Next match")
                peer.send("READY")
            } else {
                peer.send("REMATCH")
                app.look("Opponent wants rematch!")
                app.tap("Rematch")
            }
            frames.next(app, "START")
            app.look("Picked 0/11")
        } finally {
            peer.close(1000, null)
            server.shutdown()
        }
    }

}
