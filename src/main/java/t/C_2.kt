// Shim: t.C_2.a is the animation library's FastOutSlowInEasing.
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object C_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
