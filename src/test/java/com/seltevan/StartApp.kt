package com.seltevan

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: launches MainActivity, optionally with -Dlink=<deep link> as its launch intent,
 * then runs -Dsteps="step;step;..." (tap:<text>, hold:<text>, type:<text>, swipe:<left|right|up|down>,
 * wait:<text>, back, link:<deep link>), saving a
 * screenshot under target/ and printing the texts on screen after the start and after each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val steps = System.getProperty("steps")?.split(";")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        // -Dserver=<ws url>: the game server's base address, written to the app's setting before launch.
        System.getProperty("server")?.takeIf { it.isNotBlank() }?.let { app.net.ServerAddress.set(org.robolectric.RuntimeEnvironment.getApplication(), it) }
        val app = AppDriver.launch(link)
        show(app, 0, if (link == null) "start" else "start with $link")
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("tap:") -> app.tap(step.removePrefix("tap:"))
                step.startsWith("hold:") -> app.tap(step.removePrefix("hold:"), long = true)
                step.startsWith("swipe:") -> app.swipe(step.removePrefix("swipe:"))
                step.startsWith("wait:") -> app.waitFor(step.removePrefix("wait:"))
                step.startsWith("type:") -> app.type(step.removePrefix("type:"))
                step.startsWith("link:") -> app.deliver(step.removePrefix("link:"))
                step == "back" -> app.back()
                else -> error("Unknown step \"$step\": use tap:, hold:, type:, swipe:, wait:, back or link:")
            }
            show(app, i + 1, step)
        }
    }

    private fun show(app: AppDriver, index: Int, title: String) {
        val file = app.screenshot("start-$index")
        println("== $index: $title ($file)")
        if (app.activity.isFinishing) println("  (the activity has finished)") else app.screen().forEach { println("  $it") }
    }
}
