package com.seltevan

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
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
        assertTrue(first.screen().toString(), "[Quiz]" in first.screen() && "[Draft Battles]" in first.screen())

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
        database.deleteRecursively()
        app.tap("Retry")
        assertTrue(app.screen().toString(), "[Quiz]" in app.screen())
    }

    @Test
    fun joinLinkNeedsGameAndCode() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.deliver("elvn://join?game=quiz")
        assertTrue("a link without a code changes nothing", "[Quiz]" in app.screen())
        // The join routes are not in the app's graph yet: the link is followed on a graph that holds one.
        val navigator = R1.B_2(app.activity)
        val plain = PlainNavigator()
        navigator.navigatorProvider.addNavigator(plain)
        navigator.graph = navigator.createGraph(startDestination = "home") {
            destination(NavDestinationBuilder(plain, "home"))
            destination(NavDestinationBuilder(plain, "quiz?joinCode={joinCode}"))
        }
        MainActivity.handleDeepLink(app.activity, Uri.parse("elvn://join?game=quiz"), navigator)
        assertEquals("home", navigator.currentDestination?.route)
        MainActivity.handleDeepLink(app.activity, Uri.parse("https://example.org/join?game=quiz&code=AB12"), navigator)
        assertEquals("quiz?joinCode={joinCode}", navigator.currentDestination?.route)
        assertEquals("AB12", navigator.currentBackStackEntry?.arguments?.getString("joinCode"))
    }
}

@Navigator.Name("plain")
private class PlainNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
