/*
 * Runs this season loop step by asking the view model to compute offers.
 */
package app.squad

internal suspend fun runSeasonLoop(viewModel: SimulationViewModel) {
    viewModel.computeOffers()
}
