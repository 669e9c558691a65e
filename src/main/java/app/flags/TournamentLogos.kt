/*
 * Maps each Tournament to a display name and a drawable logo, and wraps paint helpers, flag
 * lookups and event icons in fixed-size Canvas or Icon composables. Most draw functions take a
 * size in Dp and a color. Where the color defaults to Color.Unspecified, they swap in a theme or
 * fixed color before drawing. Team flags come from TeamFlagRegistry when the name is registered.
 * Other names get a pattern seeded from the name, so a given name always gets the same pattern.
 */
package app.flags

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.game3.Tournament
import kotlin.math.abs

object TournamentLogos {

    /**
     * JvmStatic lets Java callers use this as a static method. The when has no else branch, so
     * adding a Tournament constant stops compilation until it gets a name here.
     */
    @JvmStatic
    fun tournamentName(tournament: Tournament): String = when (tournament) {
        Tournament.WORLD_CUP -> "World Cup"
        Tournament.CHAMPIONS_LEAGUE -> "Champions League"
        Tournament.EURO -> "Euro"
        Tournament.PREMIER_LEAGUE -> "Premier League"
        Tournament.LA_LIGA -> "La Liga"
        Tournament.SERIE_A -> "Serie A"
        Tournament.LIGUE_1 -> "Ligue 1"
        Tournament.BUNDESLIGA -> "Bundesliga"
        Tournament.EKSTRAKLASA -> "Ekstraklasa"
    }

    // An unspecified color falls back to the theme's onSurfaceVariant
    @Composable
    fun drawMutedLogo(size: Dp, color: Color = Color.Unspecified) {
        // The color is resolved outside Canvas because MaterialTheme.colorScheme can only be read
        // during composition, not inside the draw lambda.
        val effectiveColor =
            if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurfaceVariant else color
        Canvas(modifier = Modifier.size(size)) { paintMutedLogo(effectiveColor) }
    }

    @Composable
    fun drawAmberLogo(size: Dp, color: Color = Color(0xFFFFB300)) {
        // Unlike the muted variant, this one does not replace Color.Unspecified; whatever color is
        // passed reaches paintAmberLogo unchanged.
        Canvas(modifier = Modifier.size(size)) { paintAmberLogo(color) }
    }

    @Composable
    fun drawAccentLogo(size: Dp, color: Color = Color.Unspecified) {
        val effectiveColor =
            if (color == Color.Unspecified) MaterialTheme.colorScheme.primary else color
        Canvas(modifier = Modifier.size(size)) { paintAccentLogo(effectiveColor) }
    }

    @Composable
    fun drawRedLogo(size: Dp, color: Color = Color(0xFFF44336)) {
        Canvas(modifier = Modifier.size(size)) { paintRedLogo(color) }
    }

    /**
     * Takes the size as plain Int dp and forwards it to drawTeamFlag.
     */
    @Composable
    fun TeamFlag(name: String, size: Int) = drawTeamFlag(name, size.dp)

    // The match events' icons (EventBadgeContent): CanvasIconPainter's net, gloves, flags, curl, kit and thrower,
    // a ball for the rest, and the cards
    @Composable
    private fun eventIcon(size: Dp, color: Color, variant: Int) {
        // Passes Compose's packed Color value, reinterpreted as a Long, together with the variant
        // number. The painter instance is then called on the current DrawScope.
        Canvas(modifier = Modifier.size(size)) { CanvasIconPainter(color.value.toLong(), variant)(this) }
    }

    @Composable
    fun goalIcon(size: Dp, color: Color) = eventIcon(size, color, 3)

    @Composable
    fun saveIcon(size: Dp) = eventIcon(size, Color.White, 9)

    @Composable
    fun cornerIcon(size: Dp, color: Color) = eventIcon(size, color, 6)

    @Composable
    fun offsideIcon(size: Dp, color: Color) = eventIcon(size, color, 2)

    @Composable
    fun freeKickIcon(size: Dp, color: Color) = eventIcon(size, color, 10)

    @Composable
    fun injuryIcon(size: Dp, color: Color) = eventIcon(size, color, 4)

    @Composable
    fun throwInIcon(size: Dp, color: Color) = eventIcon(size, color, 5)

    @Composable
    fun defaultIcon(size: Dp, color: Color) = eventIcon(size, color, 1)

    /**
     * The card rectangle covers 60% of the width and is centered, with full height. On a 20 px
     * canvas it starts at x = 4 and is 12 px wide, leaving 4 px on each side.
     */
    @Composable
    private fun cardIcon(size: Dp, color: Color) =
        Canvas(Modifier.size(size)) { drawRect(color, Offset(this.size.width * 0.2f, 0f), Size(this.size.width * 0.6f, this.size.height)) }

    @Composable
    fun redCardIcon(size: Dp) = cardIcon(size, Color(0xFFD32F2F))

    @Composable
    fun yellowCardIcon(size: Dp) = cardIcon(size, Color(0xFFFFD600))

    // Draws a registered team flag, or a pattern generated from the team name's hash
    @Composable
    fun drawTeamFlag(name: String, size: Dp) {
        // A registered flag always wins, even if teamColors also has an entry for the same name.
        val flag = TeamFlagRegistry.flags[name]
        if (flag != null) {
            Canvas(modifier = Modifier.size(size)) { paintFlag(flag) }
        } else {
            val colors = TeamFlagRegistry.teamColors[name]
            // Missing colors fall back per slot. An unknown name gets the fixed primary and white.
            val primary = colors?.first ?: Color(0xFF455A64)
            val secondary = colors?.second ?: Color.White
            // String.hashCode is the same on every run, so one name always produces the same
            // pattern in every recomposition.
            val seed = abs(name.hashCode())
            Canvas(modifier = Modifier.size(size)) { paintGeneratedFlag(seed, primary, secondary) }
        }
    }

    @Composable
    fun drawPrimaryLogo(size: Dp, color: Color = Color.Unspecified) {
        val effectiveColor =
            if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurface else color
        Canvas(modifier = Modifier.size(size)) { paintPrimaryLogo(effectiveColor) }
    }

    @Composable
    fun drawSecondaryLogo(size: Dp, color: Color = Color.Unspecified) {
        val effectiveColor =
            if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurface else color
        Canvas(modifier = Modifier.size(size)) { paintSecondaryLogo(effectiveColor) }
    }

    @Composable
    fun drawTertiaryLogo(size: Dp, color: Color = Color.Unspecified) {
        val effectiveColor =
            if (color == Color.Unspecified) MaterialTheme.colorScheme.tertiary else color
        Canvas(modifier = Modifier.size(size)) { paintTertiaryLogo(effectiveColor) }
    }

    @Composable
    fun drawFallbackLogo(size: Dp, color: Color = Color.Unspecified) {
        // Here an unspecified color falls back to a fixed constant rather than a theme color, so
        // it ignores the current color scheme.
        val effectiveColor = if (color == Color.Unspecified) Color(0xFF4CAF50) else color
        Canvas(modifier = Modifier.size(size)) { paintFallbackLogo(effectiveColor) }
    }

    @Composable
    fun drawSpacedLogo(size: Dp) {
        Canvas(modifier = Modifier.size(size)) { paintSpacedLogo() }
    }

    @Composable
    fun drawEmptyLogo(size: Dp) {
        Canvas(modifier = Modifier.size(size)) { paintEmptyLogo() }
    }

    @Composable
    fun drawHighlightedLogo(size: Dp, color: Color = Color.Unspecified) {
        val effectiveColor = if (color == Color.Unspecified) Color(0xFFFF9800) else color
        Canvas(modifier = Modifier.size(size)) { paintHighlightedLogo(effectiveColor) }
    }

    @Composable
    fun drawStandardLogo(size: Dp) {
        Canvas(modifier = Modifier.size(size)) { paintStandardLogo() }
    }

    // An unspecified track color is the main color at 20% alpha
    @Composable
    fun drawStateLogo(
        size: Dp,
        active: Boolean,
        fraction: Float = 1f,
        color: Color = Color(0xFFFFC700),
        trackColor: Color = Color.Unspecified
    ) {
        // Only alpha changes. For example, the default main color with an unspecified track gives
        // the same RGB at alpha 0.2. drawStar passes its emptyColor here, so an unspecified
        // emptyColor also becomes the filled color at 20% alpha.
        val effectiveTrackColor =
            if (trackColor == Color.Unspecified) color.copy(alpha = 0.2f) else trackColor
        Canvas(modifier = Modifier.size(size)) {
            paintStateLogo(fraction, color, effectiveTrackColor, active)
        }
    }

    @Composable
    fun drawOutlinedLogo(size: Dp, color: Color = Color.Unspecified) {
        val effectiveColor =
            if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurface else color
        Canvas(modifier = Modifier.size(size)) { paintOutlinedLogo(effectiveColor) }
    }

    @Composable
    fun drawTournamentLogo(tournament: Tournament, size: Dp) {
        // Drawable resource ids
        val logo = when (tournament) {
            // Like tournamentName, this when has no else branch, so every Tournament constant
            // needs its own resource id.
            Tournament.WORLD_CUP -> 2131165354
            Tournament.CHAMPIONS_LEAGUE -> 2131165313
            Tournament.EURO -> 2131165324
            Tournament.PREMIER_LEAGUE -> 2131165342
            Tournament.LA_LIGA -> 2131165336
            Tournament.SERIE_A -> 2131165346
            Tournament.LIGUE_1 -> 2131165338
            Tournament.BUNDESLIGA -> 2131165304
            Tournament.EKSTRAKLASA -> 2131165323
        }
        // A tint of Color.Unspecified makes Icon draw the drawable in its own colors. The content
        // description is the enum constant's name, not the display string from tournamentName.
        Icon(
            painter = painterResource(logo),
            contentDescription = tournament.name,
            modifier = Modifier.size(size),
            tint = Color.Unspecified
        )
    }

    @Composable
    fun drawSelectedLogo(size: Dp, color: Color = Color(0xFFFFC700)) {
        // The default is a fixed color and is not resolved against the theme.
        Canvas(modifier = Modifier.size(size)) { paintSelectedLogo(color) }
    }

    @Composable
    fun drawPresetLogo(size: Dp) {
        Canvas(modifier = Modifier.size(size)) { paintPresetLogo() }
    }

    /** One rating star, full or empty. */
    @Composable
    fun drawStar(size: Dp, filled: Boolean, color: Color, emptyColor: Color) =
        drawStateLogo(size, filled, if (filled) 1f else 0f, color, emptyColor)

    /** A gold coin [width] dp across. */
    @Composable
    fun drawCoin(width: Int) {
        // The same width is used for both dimensions. drawCircle with no radius or center fills
        // the largest circle centered on that square.
        Canvas(modifier = Modifier.size(width.dp)) { drawCircle(Color(0xFFFFB300)) }
    }
}
