// Shim: PressFeedback is Compose's HapticFeedback, the buzz a press or a swipe gives.
package app.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback

typealias PressFeedback = HapticFeedback
