// Shim: t0.b_2 is HapticFeedback; its a(type) is app.match.a (performHapticFeedback).
package t0

typealias b_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
