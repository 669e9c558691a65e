// Shim: t.d_2 is the animation library's Animatable<Float> as the compiled painters read it (d = its current value).
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class d_2(@JvmField val a: Animatable<Float, AnimationVector1D>) {
    fun d(): Float = a.value
}
