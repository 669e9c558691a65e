/*
 * Renders one selectable slot in one of four layouts chosen by caseIndex: a hidden or revealed
 * lineup position, a quiz tier card, a quiz option card, or a player name. The selected flag
 * switches colours in every case. Data is cast to the type each case expects, so caseIndex and
 * data have to agree or the cast throws. invoke forwards the composer and change flags straight to
 * the stored composable, and only case 0 reads the argument it receives.
 */
package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.LineupSlot
import app.game3.Player
import app.quiz.QuizOption
import app.quiz.QuizTier
import app.ui.PlayerBadge

/**
 * Data, selection and layout are fixed per instance, so each slot state needs its own instance.
 */
class ContentSlotLambda(
    val data: Any?,
    val selected: Boolean,
    val caseIndex: Int,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Same as the primary constructor, with the first two arguments in the other order.
     */
    constructor(selected: Boolean, data: Any?, caseIndex: Int) : this(data, selected, caseIndex)

    // A compiled composable lambda takes the composer and the change flags as extra arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (content as (Any?, Composer, Int) -> Unit)(p1, p2, p3)
    }

    /**
     * Declared as a one-argument composable and cast in invoke to the three-argument form it
     * compiles to.
     */
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (caseIndex) {
            0 -> {
                // Here the invoke argument is the reveal flag; the other cases ignore it.
                val revealed = p1 as Boolean
                val sp = data as LineupSlot
                if (revealed) {
                    // A revealed slot must hold a player, since the non-null assertion throws
                    // otherwise.
                    PlayerBadge(sp.player!!)
                } else {
                    // An unrevealed slot shows a 36 dp circular token labelled with the position
                    // name; selection switches both its gradient and its label colour.
                    val brush = if (selected) {
                        Brush.radialGradient(listOf(Color(0xFFFFD54F), Color(0xFFFFA000)))
                    } else {
                        Brush.radialGradient(listOf(Color.e.copy(alpha = 0.35f), Color.e.copy(alpha = 0.15f)))
                    }
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .shadow(2.dp, CircleShape)
                            .clip(CircleShape)
                            .background(brush),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = sp.position.name,
                            color = if (selected) Color(0xFF4E342E) else Color(0xFF1B5E20).copy(alpha = 0.8f),
                            fontSize = LocalDensity.current.w(10),
                            style = MaterialTheme.typography.o
                        )
                    }
                }
            }
            // Tier cards sit in a full-width rounded surface with 2 dp vertical padding, and its
            // colour follows selection.
            1 -> {
                val tier = data as QuizTier
                val iconContainerColor = if (selected) {
                    MaterialTheme.colorScheme.c
                } else {
                    MaterialTheme.colorScheme.y
                }

                Surface(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = iconContainerColor
                ) {
                    // The card body is rendered by CardContentLambda with case index 2, called
                    // directly with the current composer and zero change flags.
                    CardContentLambda(tier, selected, 2)(currentComposer, 0)
                }
            }
            // Option cards use a translucent fixed colour when selected instead of a theme colour.
            2 -> {
                val option = data as QuizOption
                val containerColor = if (selected) {
                    Color(0xFFD4A843).copy(alpha = 0.2f)
                } else {
                    MaterialTheme.colorScheme.y
                }

                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = containerColor
                ) {
                    // Same delegation as the tier card, but with case index 3, and this surface
                    // has no vertical padding.
                    CardContentLambda(option, selected, 3)(currentComposer, 0)
                }
            }
            else -> {
                // Any caseIndex other than 0 to 2 lands here and expects a Player.
                val monthUi = data as Player
                Text(
                    text = monthUi.playerName,
                    color = if (selected) MaterialTheme.colorScheme.w else MaterialTheme.colorScheme.q,
                    fontWeight = FontWeight.z,
                    style = MaterialTheme.typography.k
                )
            }
        }
    }
}
