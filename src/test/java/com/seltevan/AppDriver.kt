package com.seltevan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.startup.InitializationProvider
import app.net.ServerAddress
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.cancellation.CancellationException

/** Runs MainActivity under Robolectric as a user does: launch (with a deep link), tap, type, back, read the screen. */
class AppDriver private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()

    /** Runs the main looper (virtual time) and lets background work go on (real time) until the screen is still. */
    fun settle(maxMillis: Long = 20_000) {
        val end = System.currentTimeMillis() + maxMillis
        var last = ""
        var still = 0
        while (System.currentTimeMillis() < end && still < 12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Lays out what arrived since, as a drawn frame would.
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(40)
            // A ticking clock alone does not count as a change.
            val now = screen().joinToString("\n").replace(Regex("\\d+:\\d\\d"), "m:ss")
            still = if (now == last && "(Loading)" !in now) still + 1 else 0
            last = now
        }
    }

    private fun root(): ViewRootForTest? = composeRoot(activity.window.decorView)

    /** The compose roots of the activity's window and of the windows opened over it (dialogs, menus), newest last. */
    private fun roots(): List<ViewRootForTest> {
        val windows = WindowManagerGlobal.getInstance().windowViews
        return windows.drop(windows.indexOf(activity.window.decorView).coerceAtLeast(0)).mapNotNull { composeRoot(it) }
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).toList()

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    /**
     * The texts on screen, window by window (newest last), top to bottom: "[text]" for what can be tapped,
     * "(description)" for described pictures.
     */
    fun screen(): List<String> = roots().flatMap { nodes(it).sortedBy { node -> node.positionInRoot.y } }.mapNotNull { node ->
        val text = node.text()
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")
        when {
            text.isNotEmpty() && SemanticsActions.OnClick in node.config -> "[$text]"
            text.isNotEmpty() -> text
            description.isNotEmpty() && SemanticsActions.OnClick in node.config -> "[($description)]"
            description.isNotEmpty() -> "($description)"
            else -> null
        }
    }

    private fun SemanticsNode.description(): String =
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")

    /**
     * The node showing text (exactly, else containing it), else the one described by it, in the newest window that
     * has one, with that window's root; waits for it a while (a slow machine).
     */
    private fun find(text: String): Pair<ViewRootForTest, SemanticsNode> {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            for (root in roots().asReversed()) {
                val all = nodes(root)
                val node = all.firstOrNull { it.text() == text } ?: all.firstOrNull { it.text().isNotEmpty() && text in it.text() }
                    ?: all.firstOrNull { it.description() == text } ?: all.firstOrNull { it.description().isNotEmpty() && text in it.description() }
                if (node != null) return root to node
            }
            if (System.currentTimeMillis() > end) error("Nothing on screen shows \"$text\"; on screen: ${screen()}")
            settle(2_000)
        }
    }

    /** Where the control showing text lies in its window. */
    fun bounds(text: String): Rect = find(text).second.boundsInRoot

    private fun touch(action: Int, down: Long, x: Float, y: Float, view: View = root()!!.view) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Taps the control showing text (or described by it) with a real touch at its centre; holds it when long. */
    fun tap(text: String, long: Boolean = false) {
        val (root, node) = find(text)
        val view = root.view
        if (node.boundsInRoot.isEmpty || node.boundsInRoot.bottom > view.height) {
            // Scrolled out of view: what a user reaches by scrolling, clicked through its click action.
            val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
            node.config.getOrNull(action)?.action?.invoke() ?: error("\"$text\" cannot be tapped")
            settle()
            return
        }
        val center = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, down, center.x, center.y, view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (long) 800 else 50))
        touch(MotionEvent.ACTION_UP, down, center.x, center.y, view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        settle()
    }

    /** Drags a finger across the middle of the screen towards direction (left, right, up, down). */
    fun swipe(direction: String) {
        val view = root()!!.view
        val (w, h) = view.width.toFloat() to view.height.toFloat()
        val (from, to) = when (direction) {
            "left" -> (0.8f * w to h / 2) to (0.2f * w to h / 2)
            "right" -> (0.2f * w to h / 2) to (0.8f * w to h / 2)
            "up" -> (w / 2 to 0.8f * h) to (w / 2 to 0.2f * h)
            "down" -> (w / 2 to 0.2f * h) to (w / 2 to 0.8f * h)
            else -> error("swipe:<left|right|up|down>, not \"$direction\"")
        }
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, down, from.first, from.second)
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            touch(MotionEvent.ACTION_MOVE, down, from.first + (to.first - from.first) * i / 10, from.second + (to.second - from.second) * i / 10)
        }
        touch(MotionEvent.ACTION_UP, down, to.first, to.second)
        settle()
    }

    /** Lets the app run until text shows (up to a minute). */
    fun waitFor(text: String, maxMillis: Long = 60_000) {
        val end = System.currentTimeMillis() + maxMillis
        while (screen().none { text in it } && System.currentTimeMillis() < end) settle(2_000)
        if (screen().none { text in it }) error("\"$text\" did not show; on screen: ${screen()}")
    }

    /** Moves the first slider on screen (the newest window's first) to fraction of its range, as a finger drags it. */
    fun slide(fraction: Float) {
        val slider = roots().asReversed().flatMap { nodes(it) }.first { SemanticsActions.SetProgress in it.config }
        val range = slider.config[SemanticsProperties.ProgressBarRangeInfo].range
        slider.config[SemanticsActions.SetProgress].action!!.invoke(range.start + fraction * (range.endInclusive - range.start))
        settle()
    }

    /** Types text into the focused field (else the first field on screen). */
    fun type(text: String) {
        val fields = roots().asReversed().flatMap { nodes(it) }.filter { SemanticsActions.SetText in it.config }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
            ?: error("No text field on screen: ${screen()}")
        val typed = (field.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") + text
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(typed))
        settle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Delivers an intent to the running activity, as a link opened while the app is up. */
    fun deliver(link: String) {
        controller.newIntent(viewIntent(link))
        settle()
    }

    /** Draws the window into target/<name>.png and returns the file. */
    fun screenshot(name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", "$name.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("Endless animations stop under the test host")
    }

    @OptIn(InternalComposeUiApi::class)
    companion object {
        fun viewIntent(link: String) =
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

        /** Launches MainActivity (with link as its launch intent when given) and lets it settle. */
        fun launch(link: String? = null): AppDriver {
            // Runs and tests never call the address the code names: unless a test set it, the setting points at
            // this machine (the stand-in's port in the README).
            val app = RuntimeEnvironment.getApplication()
            if (!app.getSharedPreferences(ServerAddress.PREFS, 0).contains(ServerAddress.KEY)) ServerAddress.set(app, "ws://127.0.0.1:8765")
            // The host's network as a device's with internet: the lobbies check it before going online.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            // The device's part before the activity: the manifest's App Startup provider starts WorkManager and the coin store.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.seltevan.androidx-startup")
            // The host runs a frame as soon as one is asked for, so an endless animation or a menu's position poll
            // would never let the looper rest: as Compose's own test host does, endless operations are stopped.
            WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
            // Background work of the previous test that resumed on the main thread just before the host cleared the
            // looper leaves Compose's main dispatcher waiting for a message that is gone, and no state change would
            // ever show again: its callback is posted anew.
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            Handler(Looper.getMainLooper()).post(AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback")
                .apply { isAccessible = true }.get(dispatcher) as Runnable)
            val intent = if (link != null) viewIntent(link)
            else Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            val driver = AppDriver(Robolectric.buildActivity(MainActivity::class.java, intent).setup())
            driver.settle()
            return driver
        }
    }
}
