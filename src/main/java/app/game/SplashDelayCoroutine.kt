/*
 * Suspends for 3.5 seconds, the minimum splash time during startup.
 */
package app.game

import kotlinx.coroutines.delay

internal suspend fun SplashDelayCoroutine() {
    delay(3_500L)
}
