// Shim: AppNavigator is the app's NavHostController (R1.B_2); getEntry is the draft setup's back-stack entry,
// which owns the draft's view models while the setup, the board and the simulation sit above it.
package app.catalogue

import androidx.navigation.NavBackStackEntry

typealias AppNavigator = R1.B_2

fun AppNavigator.getEntry(): NavBackStackEntry = getBackStackEntry("draft_flow")
