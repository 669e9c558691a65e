// Shim: RouteContent's SuspendFunctions(navigator, variant) is HomeMenuNavigationAction (its variants 14 to 29 go back).
package app.screens

typealias SuspendFunctions = HomeMenuNavigationAction
