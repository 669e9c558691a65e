package app.game

import app.screens.NavGraphLambda

/**
 * The season screen's way out: kind 3 leaves the season for "home", popping everything above it.
 */
class GameNavigationAction(
    private val viewModel: Any?,
    private val kind: Int,
    private val navController: R1.B_2,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> navController.k("home", NavGraphLambda(16))
            else -> navController.m()
        }
    }
}
