/*
 * Renders one of two screens for a navigation destination, picked by kind, and hands the shared
 * model and navigation callbacks to helper composables. Kind 0 binds the model, and any other kind
 * shows progress for a run.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.ads.Bb
import app.ui2.ComposeHelpers

class RunDetailLambda(val model: Bb, val navController: R1.B_2, val kind: Int) {
    @Composable
    operator fun invoke(p0: Any, p1: Any) {
        val backStackEntry = p1 as NavBackStackEntry
        when (kind) {
            0 -> {
                // Callbacks are remembered per controller, so recomposition reuses the same
                // instances instead of rebuilding them.
                val onNavigate = remember(navController) { ResultRouteLambda(navController, 1) }
                val onBack = remember(navController) { HomeMenuNavigationAction(navController, 26) }
                ComposeHelpers.bindViewModel(model, onNavigate, onBack)
            }
            else -> {
                // With no arguments bundle, or no runId key in it, the id falls back to 0.
                val runId = backStackEntry.arguments?.getLong("runId") ?: 0L
                val onBack = remember(navController) { HomeMenuNavigationAction(navController, 28) }
                val onClose = remember(navController) { ResultRouteLambda(navController, 2) }
                ComposeHelpers.progressRing(model, runId, onBack, onClose)
            }
        }
    }
}
