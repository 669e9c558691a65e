/*
 * Holds reusable composable lambdas for list placeholders and animated score labels. PLACEHOLDER
 * draws a faint full-width rounded surface whose body comes from PlaceholderContent. Each of the
 * three score lambdas renders its Int in bold after a fixed prefix, with the first two tinted
 * primary and tertiary.
 */
package app.match

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ChatBubbleRenderer {
    /**
     * The Int item index is unused. The quarter-alpha surfaceVariant colour with zero elevation
     * keeps the row muted.
     */
    val PLACEHOLDER: @Composable LazyItemScope.(Int) -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
            shape = RoundedCornerShape(6.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.25f),
            tonalElevation = 0.dp,
            content = PlaceholderContent.body,
        )
    }

    /**
     * Typed as AnimatedContentScope extensions so they can serve as content lambdas that receive
     * the animated score.
     */
    val YOU: @Composable AnimatedContentScope.(Int) -> Unit = { score ->
        Text("You: $score", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
    }

    val OPPONENT: @Composable AnimatedContentScope.(Int) -> Unit = { score ->
        Text("Opp: $score", color = MaterialTheme.colorScheme.tertiary, fontWeight = FontWeight.Bold)
    }

    val SCORE: @Composable AnimatedContentScope.(Int) -> Unit = { score ->
        Text("Score: $score", fontWeight = FontWeight.Bold)
    }
}
