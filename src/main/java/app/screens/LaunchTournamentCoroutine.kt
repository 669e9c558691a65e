// Shim: LaunchTournamentCoroutine is the draft setup's redirect effect, NavigateHomeAfterDelayB (home, popping to it).
package app.screens

typealias LaunchTournamentCoroutine = NavigateHomeAfterDelayB
