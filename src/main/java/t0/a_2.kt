// Shim: t0.a_2 is androidx.compose.ui.hapticfeedback.HapticFeedback.
package t0

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
