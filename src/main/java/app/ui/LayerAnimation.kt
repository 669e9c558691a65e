// Shim: LayerAnimation is the Animatable of Float whose value a card's graphics layer follows.
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias LayerAnimation = Animatable<Float, AnimationVector1D>
