// NavigateHomeEffect: the draft board's effect when the draft setup's entry is gone, back to "home" (NavigateHomeAfterDelayA).
package app.screens

typealias NavigateHomeEffect = NavigateHomeAfterDelayA
