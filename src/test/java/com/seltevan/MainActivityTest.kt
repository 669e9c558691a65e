/*
 * Drives the whole app through AppDriver as a user would and checks what the screen shows.
 * Onboarding appears on a first launch only. When the catalogue cannot be stored, an error appears
 * and its retry works. A join link opens a room only when it carries a code.
 */
package com.seltevan

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun firstLaunchShowsOnboardingUntilFinishedThenHome() {
        val first = AppDriver.launch()
        assertTrue(first.screen().toString(), "[Skip]" in first.screen())
        assertTrue("onboarding_page1_title" in first.screen())
        first.tap("Skip")
        // Home appears only once game data has loaded, so the test waits for it rather than
        // reading the screen at once.
        first.waitFor("[Quiz]")
        assertTrue(first.screen().toString(), "[Quiz]" in first.screen() && "[Draft Battles]" in first.screen())

        // A second launch in the same test finds onboarding already finished and goes straight to
        // home.
        val second = AppDriver.launch()
        assertFalse("[Skip]" in second.screen())
        assertTrue(second.screen().toString(), "[Guess Who]" in second.screen())
    }

    @Test
    fun failedLoadOffersRetry() {
        // A folder where the database file goes: the catalogue cannot be stored.
        val database = org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath("seteazero.db")
        database.mkdirs()
        val app = AppDriver.launch()
        app.tap("Skip")
        assertTrue(app.screen().toString(), "Failed to load game data." in app.screen() && "[Retry]" in app.screen())
        // With the folder gone the database file can be created, so the retry below loads and
        // reaches home.
        database.deleteRecursively()
        app.tap("Retry")
        assertTrue(app.screen().toString(), "[Quiz]" in app.screen())
    }

    @Test
    fun joinLinkNeedsGameAndCode() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.waitFor("[Quiz]")
        app.deliver("elvn://join?game=quiz")
        assertTrue("a link without a code changes nothing", "[Quiz]" in app.screen())
        app.deliver("elvn://join?game=quiz&code=AB12")
        // The room screen replaces home, unlike the code-less link above.
        assertTrue(app.screen().toString(), "[Room code AB12]" in app.screen() && "[Quiz]" !in app.screen())
    }
}
