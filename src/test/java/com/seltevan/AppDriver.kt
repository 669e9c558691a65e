package com.seltevan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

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
            Thread.sleep(40)
            val now = screen().joinToString("\n")
            still = if (now == last && "(Loading)" !in now) still + 1 else 0
            last = now
        }
    }

    private fun root(view: View = activity.window.decorView): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(): List<SemanticsNode> =
        root()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    /** The texts on screen, top to bottom: "[text]" for what can be tapped, "(description)" for described pictures. */
    fun screen(): List<String> = nodes().sortedBy { it.positionInRoot.y }.mapNotNull { node ->
        val text = node.text()
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")
        when {
            text.isNotEmpty() && SemanticsActions.OnClick in node.config -> "[$text]"
            text.isNotEmpty() -> text
            description.isNotEmpty() -> "($description)"
            else -> null
        }
    }

    /** Taps the control showing text (exactly, else containing it) with a real touch at its centre. */
    fun tap(text: String) {
        val all = nodes().filter { it.text().isNotEmpty() }
        val node = all.firstOrNull { it.text() == text } ?: all.firstOrNull { text in it.text() }
            ?: error("Nothing on screen shows \"$text\"; on screen: ${screen()}")
        val view = root()!!.view
        if (node.boundsInRoot.isEmpty || node.boundsInRoot.bottom > view.height) {
            // Scrolled out of view: what a user reaches by scrolling, clicked through its click action.
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: error("\"$text\" cannot be tapped")
            settle()
            return
        }
        val center = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        settle()
    }

    /** Types text into the focused field (else the first field on screen). */
    fun type(text: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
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

    companion object {
        fun viewIntent(link: String) =
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

        /** Launches MainActivity (with link as its launch intent when given) and lets it settle. */
        fun launch(link: String? = null): AppDriver {
            val intent = if (link != null) viewIntent(link)
            else Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            val driver = AppDriver(Robolectric.buildActivity(MainActivity::class.java, intent).setup())
            driver.settle()
            return driver
        }
    }
}
