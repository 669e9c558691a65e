/*
 * Draws a full-size box with a thin 0.5 dp rectangular border in the given winner colour over the
 * theme's surface-variant colour at 96% opacity. It is an extension on AnimatedVisibilityScope but
 * uses nothing from that scope.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
private fun AnimatedVisibilityScope.AnimatedVisibilityContent(winnerColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(0.5.dp, winnerColor, RectangleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.96f))
    )
}
