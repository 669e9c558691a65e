/*
 * Draws one match-event badge: a rounded, colored row with a 16 dp icon and a bold label, placed
 * in an animated-visibility scope. The event type chooses the background, the icon, and whether
 * the tint stays white. isHome swaps the two goal fills, so a side's goal and own goal get
 * opposite colors. A null label draws nothing.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.flags.TournamentLogos
import app.game3.EventType

class EventBadgeContent(
    val label: String?,
    val eventType: EventType?,
    val isHome: Boolean
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        if (this.label == null) return
        val bg = when (this.eventType) {
            // Own goal mirrors the goal rule: a home own goal uses the fill an away goal gets, and
            // the reverse.
            EventType.OWN_GOAL -> if (isHome) Color(4279983648L) else Color(4290190364L)
            // Penalty shares the goal fill by side, but its icon below is the default one.
            EventType.GOAL, EventType.PENALTY -> if (isHome) Color(4290190364L) else Color(4279983648L)
            EventType.RED_CARD -> Color(4290190364L)
            EventType.YELLOW_CARD -> Color(4294551589L)
            EventType.FREE_KICK_SHOT -> Color(4279903102L)
            EventType.INJURY -> Color(4283315246L)
            EventType.CORNER -> Color(4281812815L)
            EventType.SAVE -> Color(4279903102L)
            EventType.OFFSIDE -> Color(4283045004L)
            EventType.THROW_IN -> Color(4280693304L)
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
        // Only a yellow card changes the tint. This one value colors both the label text and the
        // icons that accept a tint.
        val iconColor = if (eventType == EventType.YELLOW_CARD) Color(4279900698L) else Color.White

        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(bg)
                .padding(horizontal = 14.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (eventType) {
                // Goal icon tints swap by side, just as the fills do.
                EventType.OWN_GOAL -> TournamentLogos.goalIcon(16.dp, if (isHome) Color(4294922834L) else Color(4285132974L))
                EventType.GOAL -> TournamentLogos.goalIcon(16.dp, if (isHome) Color(4285132974L) else Color(4294922834L))
                EventType.PENALTY -> TournamentLogos.defaultIcon(16.dp, iconColor)
                // The red card, yellow card and save icons take no tint argument, so iconColor
                // does not reach them.
                EventType.RED_CARD -> TournamentLogos.redCardIcon(16.dp)
                EventType.YELLOW_CARD -> TournamentLogos.yellowCardIcon(16.dp)
                EventType.FREE_KICK_SHOT -> TournamentLogos.freeKickIcon(16.dp, iconColor)
                EventType.INJURY -> TournamentLogos.injuryIcon(16.dp, iconColor)
                EventType.CORNER -> TournamentLogos.cornerIcon(16.dp, iconColor)
                EventType.SAVE -> TournamentLogos.saveIcon(16.dp)
                EventType.OFFSIDE -> TournamentLogos.offsideIcon(16.dp, iconColor)
                EventType.THROW_IN -> TournamentLogos.throwInIcon(16.dp, iconColor)
                else -> TournamentLogos.defaultIcon(16.dp, iconColor)
            }
            Text(
                text = label,
                color = iconColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
