// The loading screen: three dots pulsing in turn at the centre, shown while the game data loads.
package loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

object LoadingIndicators {
    @JvmStatic
    fun ShowLoadingDots(changed: Int, composer: Composer) {
        // The composable body is cast to its compiled (Composer, Int) form so this plain function
        // can run it on the caller's composer; changed is not forwarded and 0 is passed as the
        // mask.
        val body: @Composable () -> Unit = { LoadingDots() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun LoadingDots() {
    // One infinite transition, labelled for tooling, drives all three dot alphas.
    val transition = rememberInfiniteTransition("loading")
    Box(Modifier.fillMaxSize().semantics { contentDescription = "Loading" }, contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Dot i starts 200·i ms late; each 600 ms fade runs from 0.2 to 1 and back, so dot 0
            // peaks at 600 ms, dot 1 at 800 and dot 2 at 1000, and the pulse runs left to right.
            for (i in 0 until 3) {
                val alpha = transition.animateFloat(
                    0.2f, 1f,
                    infiniteRepeatable(tween(600), RepeatMode.Reverse, StartOffset(i * 200)),
                    "dot$i",
                )
                // alpha.value is read during composition, so each animation frame recomposes this
                // box; alpha comes before background, so it fades the primary-coloured 12 dp
                // circle.
                Box(
                    Modifier.size(12.dp).alpha(alpha.value).background(MaterialTheme.colorScheme.primary, CircleShape)
                )
            }
        }
    }
}
