// Shim: NavigatorCallback is the navigator action picked by its variant, HomeMenuNavigationAction.
package app.screens

typealias NavigatorCallback = HomeMenuNavigationAction
