/*
 * Runs one spring pulse when animate is set: it scales up to 1.2 with bouncy damping, then settles
 * back to 1.0.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

suspend fun PulseAnimation5(animate: Boolean, animatable: Animatable<Float, *>) {
    if (!animate) return
    animatable.animateTo(1.20f, spring(dampingRatio = 0.5f, stiffness = 300f))
    animatable.animateTo(1.00f, spring(dampingRatio = 0.6f))
}
