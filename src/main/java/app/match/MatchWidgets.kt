/*
 * Draws the live-match widgets from a nullable SimTickState: a striped mini pitch with an animated
 * ball, a score line, a minute header, a stats panel, a possession track, zone badges and a timed
 * event popup. When the state is null, each widget falls back to fixed defaults (midfield, home
 * attacking, zero goals and stats), so it can draw before the first tick arrives. Animations live
 * in remembered Animatables and are restarted by LaunchedEffect blocks keyed on the state fields
 * they follow, so an unchanged key leaves its animation running. The larger widgets are built from
 * the small helpers further down.
 */
package app.match

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game3.EventType
import app.game3.PitchZone
import app.squad.SimTickState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MatchWidgets {

    /**
     * Fills the even-indexed pitch stripes in matchEventRow, and awayColor fills the odd ones, so
     * both are shades of green rather than team colours.
     */
    val homeColor = Color(0xFF2A5E2A)

    val awayColor = Color(0xFF245224)

    /**
     * Used for the halfway line, the centre circle and the expanding event marker ring.
     */
    val whiteDimmed = Color.White.copy(alpha = 0.7f)

    val white = Color.White

    /**
     * Tints the ball's zone when the home side is attacking, and redDimmed tints it otherwise; the
     * pulse supplies the drawing alpha on top of the alpha baked in here.
     */
    val greenDimmed = Color(0xFF4CAF50).copy(alpha = 0.3f)

    val redDimmed = Color(0xFFF44336).copy(alpha = 0.25f)

    /** The colours above as packed longs, for the Java painters (PitchRenderer): a value class is no JVM field. */
    object Packed {
        // Color.value is the packed ULong, and toLong keeps the same 64 bits, so a Long from here
        // turns back into the same colour.
        @JvmField val homeColor = MatchWidgets.homeColor.value.toLong()
        @JvmField val awayColor = MatchWidgets.awayColor.value.toLong()
        @JvmField val whiteDimmed = MatchWidgets.whiteDimmed.value.toLong()
        @JvmField val white = MatchWidgets.white.value.toLong()
        @JvmField val greenDimmed = MatchWidgets.greenDimmed.value.toLong()
        @JvmField val redDimmed = MatchWidgets.redDimmed.value.toLong()
    }

    /**
     * Maps a zone to the ball's horizontal position as a fraction of the pitch width, running left
     * to right from own box to opponent box. For example, OPP_HALF gives 0.72, so on a 400 px
     * canvas the ball centre sits at x = 288. The when covers all five zones with no else branch.
     */
    fun ballFraction(zone: PitchZone): Float = when (zone) {
        PitchZone.OWN_BOX -> 0.08f
        PitchZone.OWN_HALF -> 0.28f
        PitchZone.MIDFIELD -> 0.50f
        PitchZone.OPP_HALF -> 0.72f
        PitchZone.OPP_BOX -> 0.92f
    }

    /**
     * Keeps its own copy of the shown event, so the popup stays up for displayDurationMs even if
     * the caller clears or changes eventText. The first effect only bumps a counter. The second
     * effect is keyed on that counter, so each bump cancels the running timer and starts a fresh
     * one for the newer event.
     */
    @Composable
    fun animatedEventRow(
        eventText: String?,
        eventType: EventType?,
        isHome: Boolean,
        displayDurationMs: Long = 2500L,
        modifier: Modifier = Modifier
    ) {
        // These hold what is on screen, which is separate from the parameters, so the popup can
        // hide on its own after the delay.
        var displayEvent by remember { mutableStateOf<String?>(null) }
        var displayType by remember { mutableStateOf<EventType?>(null) }
        var displayIsHome by remember { mutableStateOf(false) }
        // Starts at 0, and the display effect skips 0, so nothing is shown on first composition
        // before any event has arrived.
        var signal by remember { mutableIntStateOf(0) }

        // A new event text restarts the display cycle below
        LaunchedEffect(eventText) {
            // Comparing with the text already on screen means a repeat of the shown text does not
            // restart its timer.
            if (eventText != null && eventText != displayEvent) {
                signal++
            }
        }

        // Shows the current event for the given duration, then hides it
        LaunchedEffect(signal) {
            // The effect reads the eventText, eventType and isHome of the composition in which
            // signal changed.
            if (signal == 0 || eventText == null) return@LaunchedEffect
            displayEvent = eventText
            displayType = eventType
            displayIsHome = isHome
            // If signal changes during this wait, the coroutine is cancelled, so the clearing line
            // below never hides the newer event.
            delay(displayDurationMs)
            displayEvent = null
        }

        // eventPopup animates in and out as displayEvent switches between a text and null.
        eventPopup(displayEvent, displayType, displayIsHome)

    }

    /**
     * Builds a plain-text event line from string resources: the icon label, then an en dash and
     * the player name except for corners, throw-ins and offsides, then optionally the from-play
     * subtitle. Types outside the listed eleven return an empty string straight from the when. For
     * example, GOAL with includeSubtitle true gives "<goal label> – playerName <subtitle>", and
     * CORNER with false gives just the corner label.
     */
    fun describeEvent(
        context: Context,
        type: EventType,
        playerName: String,
        includeSubtitle: Boolean
    ): String {
        val labelRes = when (type) {
            EventType.GOAL -> ui.R.string.icon_goal
            EventType.OWN_GOAL -> ui.R.string.icon_own_goal
            EventType.YELLOW_CARD -> ui.R.string.icon_yellow_card
            EventType.RED_CARD -> ui.R.string.icon_red_card
            EventType.CORNER -> ui.R.string.icon_corner
            EventType.PENALTY -> ui.R.string.icon_penalty
            EventType.SAVE -> ui.R.string.icon_save
            EventType.FREE_KICK_SHOT -> ui.R.string.icon_free_kick
            EventType.INJURY -> ui.R.string.icon_injury
            EventType.THROW_IN -> ui.R.string.icon_throw_in
            EventType.OFFSIDE -> ui.R.string.icon_offside
            else -> return ""
        }
        // Set pieces are described without a player
        val withPlayer = type != EventType.CORNER && type != EventType.THROW_IN
                && type != EventType.OFFSIDE
        var lead = context.getString(labelRes)
        if (withPlayer) {
            lead = "$lead \u2013 $playerName"
        }
        // The subtitle is appended after a single space, and this also happens for set pieces
        // described without a player.
        return if (includeSubtitle) "$lead ${context.getString(ui.R.string.txt_game_event_from_play)}" else lead
    }

    /**
     * Draws a 130 dp strip of pitch that shows where the ball is and reacts to events. The ball
     * glides to the zone's fraction, the zone band pulses, goals trigger a ball pop and an
     * expanding ring, cards rise above the ball, and every event tints the pitch briefly and emits
     * a marker ring. Each animation is restarted only by the LaunchedEffect whose key matches the
     * state field it tracks.
     */
    @Composable
    fun matchEventRow(
        tickState: SimTickState?,
        teamName: String,
        opponentName: String,
        modifier: Modifier = Modifier
    ) {
        val state = tickState
        // With no state, the strip shows the ball at midfield with the home side attacking and no
        // last event.
        val zone = state?.zone ?: PitchZone.MIDFIELD
        val dangerHome = state?.attackingHome ?: true
        val lastType = state?.lastEventType
        val lastIsOpp = state?.lastEventIsOpponent ?: false

        val fraction = ballFraction(zone)

        // Starts at the centre and tweens to each new fraction. A zone change mid-tween cancels
        // the old tween and continues from the current value, so the ball never jumps.
        val animCol = remember { Animatable(0.5f) }
        LaunchedEffect(fraction) {
            animCol.animateTo(fraction, tween(600, easing = FastOutSlowInEasing))
        }

        val zoneFlash = remember { Animatable(0f) }
        // Also runs on first composition, so the strip flashes once when it first appears.
        LaunchedEffect(zone) {
            zoneFlash.snapTo(1f)
            zoneFlash.animateTo(0f, tween(500))
        }

        val bounce = rememberInfiniteTransition("bounce")
        // Goes 0 to 1 and back every 600 ms, and the drawing lifts the ball by up to 4 dp with it.
        val ballBounce by bounce.animateFloat(
            0f, 1f,
            infiniteRepeatable(tween(600, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "ballBounce"
        )
        // The pulse runs faster while the ball is in one of the boxes
        val inBox = zone == PitchZone.OWN_BOX || zone == PitchZone.OPP_BOX
        val zonePulse = rememberInfiniteTransition("zonePulse")
        // This alpha goes straight into the zone band's drawRect.
        val zonePulseAlpha by zonePulse.animateFloat(
            0.55f, 1f,
            infiniteRepeatable(tween(if (inBox) 350 else 850, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "zonePulseAlpha"
        )

        val goalRing = remember { Animatable(0f) }
        val goalBurst = remember { Animatable(0f) }
        val ballScale = remember { Animatable(1f) }
        // The goal counts are keys as well as lastType, so a second goal in a row still replays
        // the animation because the score changed.
        LaunchedEffect(lastType, state?.goalsFor, state?.goalsAgainst) {
            if (lastType == EventType.GOAL || lastType == EventType.OWN_GOAL) {
                goalRing.snapTo(0f)
                goalBurst.snapTo(1f)
                // Ring growth (700 ms) and burst fade (900 ms) run as child coroutines in
                // parallel, while the ball pop below runs in the effect itself: 1 to 1.6 to 1 over
                // 400 ms.
                launch { goalRing.animateTo(1f, tween(700)) }
                launch { goalBurst.animateTo(0f, tween(900)) }
                ballScale.animateTo(1.6f, tween(150))
                ballScale.animateTo(1f, tween(250))
            } else {
                // Setting goalBurst to zero hides the ring, because the canvas draws it only while
                // goalBurst is above zero.
                goalBurst.snapTo(0f)
                ballScale.snapTo(1f)
            }
        }

        // Red means the event counts against the home side. For ordinary events that is when
        // lastIsOpp is true, and an own goal inverts the test. For example, OWN_GOAL with
        // lastIsOpp false gives !false = true, so it shows red.
        val eventColor = if (if (lastType == EventType.OWN_GOAL) !lastIsOpp else lastIsOpp) {
            Color(0xFFF44336)
        } else {
            Color(0xFF4CAF50)
        }
        val isCard = lastType == EventType.YELLOW_CARD || lastType == EventType.RED_CARD

        val cardOffset = remember { Animatable(0f) }
        val cardScale = remember { Animatable(0f) }
        val cardAlpha = remember { Animatable(0f) }
        // isCard is read from the composition in which lastType changed. The card grows and rises
        // together for 300 ms, holds for 1200 ms, then fades over 300 ms, about 1.8 s in all.
        LaunchedEffect(lastType) {
            if (isCard) {
                cardOffset.snapTo(0f)
                cardScale.snapTo(0f)
                cardAlpha.snapTo(1f)
                launch { cardScale.animateTo(1f, tween(300)) }
                cardOffset.animateTo(1f, tween(300))
                delay(1200)
                cardAlpha.animateTo(0f, tween(300))
            } else {
                cardAlpha.snapTo(0f)
            }
        }

        val eventHighlight = remember { Animatable(0f) }
        // Tints the whole canvas with eventColor at up to 25 % alpha, fading out over 900 ms after
        // each new event type.
        LaunchedEffect(lastType) {
            if (lastType != null) {
                eventHighlight.snapTo(1f)
                eventHighlight.animateTo(0f, tween(900))
            } else {
                eventHighlight.snapTo(0f)
            }
        }

        val markerProgress = remember { Animatable(0f) }
        var markerVisible by remember { mutableStateOf(true) }
        // The ring grows and fades over 600 ms. Once markerProgress reaches 1, the drawing
        // condition below stops drawing it, and when lastType is null it is not drawn at all.
        LaunchedEffect(lastType) {
            markerVisible = lastType != null
            markerProgress.snapTo(0f)
            markerProgress.animateTo(1f, tween(600))
        }

        Box(modifier.fillMaxWidth().height(130.dp)) {
            Canvas(Modifier.fillMaxSize()) {
                val w = size.width
                val h = size.height
                // Pitch stripes
                val stripe = w / 10f
                // Ten stripes, each a tenth of the width wide; even indices use homeColor.
                for (i in 0 until 10) {
                    drawRect(
                        if (i % 2 == 0) homeColor else awayColor,
                        topLeft = Offset(stripe * i, 0f),
                        size = Size(stripe, h)
                    )
                }
                drawLine(whiteDimmed, Offset(w / 2f, 0f), Offset(w / 2f, h), strokeWidth = 1.dp.toPx())
                // The centre circle's radius is 20 % of the strip height, so it scales with the
                // 130 dp box.
                drawCircle(whiteDimmed, radius = h * 0.2f, center = Offset(w / 2f, h / 2f),
                    style = Stroke(1.dp.toPx()))
                // Zone the ball is in
                val zoneColor = if (dangerHome) greenDimmed else redDimmed
                // The band is centred on the animated ball position, not on a fixed zone edge.
                // OWN_BOX on a 400 px canvas gives a centre of 32 and a width of 64, so the band
                // spans 0 to 64. OPP_HALF gives a centre of 288 and a width of 100, so it spans
                // 238 to 338.
                val zoneWidth = if (zone == PitchZone.OWN_BOX || zone == PitchZone.OPP_BOX) w * 0.16f else w * 0.25f
                drawRect(zoneColor, topLeft = Offset(w * animCol.value - zoneWidth / 2f, 0f),
                    size = Size(zoneWidth, h), alpha = zonePulseAlpha)
                // The zone-change flash tops out at 15 % white.
                drawRect(white, alpha = zoneFlash.value * 0.15f)
                drawRect(eventColor, alpha = eventHighlight.value * 0.25f)
                // Ball
                val ballCenter = Offset(w * animCol.value, h / 2f - ballBounce * 4.dp.toPx())
                // The radius is 5 dp and reaches 8 dp at the 1.6 goal pop.
                drawCircle(white, radius = 5.dp.toPx() * ballScale.value, center = ballCenter)
                if (goalBurst.value > 0f) {
                    // The ring grows out to half the strip height while its alpha follows the
                    // fading burst.
                    drawCircle(eventColor, radius = h * 0.5f * goalRing.value, center = ballCenter,
                        alpha = goalBurst.value, style = Stroke(3.dp.toPx()))
                }
                // Card shown above the ball
                if (cardAlpha.value > 0f) {
                    // Any card other than a red card is drawn yellow.
                    val cardColor = if (lastType == EventType.RED_CARD) Color(0xFFF44336) else Color.Yellow
                    // The card is 14 by 20 dp at full scale. Its bottom edge starts at the ball
                    // centre and rises another 8 dp as cardOffset goes from 0 to 1.
                    val cardWidth = 14.dp.toPx() * cardScale.value
                    val cardHeight = 20.dp.toPx() * cardScale.value
                    drawRect(
                        cardColor,
                        topLeft = Offset(ballCenter.x - cardWidth / 2f,
                            ballCenter.y - cardHeight - 8.dp.toPx() * cardOffset.value),
                        size = Size(cardWidth, cardHeight),
                        alpha = cardAlpha.value
                    )
                }
                if (markerVisible && markerProgress.value < 1f) {
                    drawCircle(whiteDimmed, radius = h * 0.3f * markerProgress.value, center = ballCenter,
                        alpha = 1f - markerProgress.value, style = Stroke(2.dp.toPx()))
                }
            }
            // Team names sit along the bottom edge: home in green on the left, opponent in red on
            // the right.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(teamName, color = Color(0xFF4CAF50), maxLines = 1,
                    style = MaterialTheme.typography.labelSmall)
                Text(opponentName, color = Color(0xFFF44336), maxLines = 1,
                    style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    /**
     * Shows the zone as an uppercased badge with a small dot. Background and dot colours group the
     * zones by side: red tones for own box and own half, grey for midfield, green tones for the
     * opponent's half and box. The own box uses full red and the own half uses 75 % alpha.
     */
    @Composable
    fun zoneLabel(zone: PitchZone, isActive: Boolean, modifier: Modifier = Modifier) {
        val label = stringResource(
            when (zone) {
                PitchZone.OWN_BOX -> ui.R.string.txt_game_zone_own_box
                PitchZone.OWN_HALF -> ui.R.string.txt_game_zone_own_half
                PitchZone.MIDFIELD -> ui.R.string.txt_game_zone_midfield
                PitchZone.OPP_HALF -> ui.R.string.txt_game_zone_opp_half
                PitchZone.OPP_BOX -> ui.R.string.txt_game_zone_opp_box
            }
        ).uppercase()
        val bgColor = when (zone) {
            PitchZone.OWN_BOX -> Color(0xFFB71C1C)
            PitchZone.OWN_HALF -> Color(0xFFB71C1C).copy(alpha = 0.75f)
            PitchZone.MIDFIELD -> Color(0xFF37474F)
            PitchZone.OPP_HALF -> Color(0xFF2E7D32).copy(alpha = 0.85f)
            PitchZone.OPP_BOX -> Color(0xFF1B5E20)
        }
        val dotColor = when (zone) {
            PitchZone.OWN_BOX, PitchZone.OWN_HALF -> Color(0xFFFF5252)
            PitchZone.MIDFIELD -> Color(0xFFB0BEC5)
            PitchZone.OPP_HALF, PitchZone.OPP_BOX -> Color(0xFF69F0AE)
        }

        Row(
            modifier
                .clip(RoundedCornerShape(4.dp))
                .background(bgColor)
                .padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Canvas(Modifier.size(6.dp)) {
                drawCircle(dotColor)
            }
            Text(
                text = label,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.8.sp,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    /**
     * Shows the score as two large numbers with a dash between them. Both numbers pop together
     * whenever either goal count changes. The leading side is coloured green for home and red for
     * away; on a tie both use onSurface.
     */
    @Composable
    fun scoreLine(
        tickState: SimTickState?,
        teamName: String,
        opponentName: String,
        modifier: Modifier = Modifier
    ) {
        val state = tickState
        val goalsHome = state?.goalsFor ?: 0
        val goalsAway = state?.goalsAgainst ?: 0

        val scale = remember { Animatable(1f) }
        // Runs on first composition too, so the score pops once when it appears. The inner launch
        // is a child of the effect and is cancelled with it when the score changes again.
        LaunchedEffect(goalsHome, goalsAway) {
            launch {
                scale.animateTo(1.4f, tween(150))
                scale.animateTo(1f, tween(150))
            }
        }

        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val homeCol = when {
                goalsHome > goalsAway -> Color(0xFF4CAF50)
                else -> MaterialTheme.colorScheme.onSurface
            }
            // Reading scale.value during composition recomposes the row on each animation frame,
            // and the captured value then feeds the graphicsLayer lambda.
            val homeScale = scale.value
            Text(
                text = goalsHome.toString(),
                modifier = Modifier.graphicsLayer {
                    scaleX = homeScale
                    scaleY = homeScale
                },
                color = homeCol,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.displaySmall
            )

            Text("  \u2013  ", color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium)

            val awayCol = when {
                goalsAway > goalsHome -> Color(0xFFF44336)
                else -> MaterialTheme.colorScheme.onSurface
            }
            val awayScale = scale.value
            Text(
                text = goalsAway.toString(),
                modifier = Modifier.graphicsLayer {
                    scaleX = awayScale
                    scaleY = awayScale
                },
                color = awayCol,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.displaySmall
            )
        }
    }

    /**
     * Builds the header row: team labels on both sides and, in the centre, either a blinking live
     * dot with the minute and a period label, or a plain versus text when there is no state yet.
     */
    @Composable
    fun teamMatchup(
        tickState: SimTickState?,
        teamName: String,
        opponentName: String,
        modifier: Modifier = Modifier
    ) {
        val state = tickState
        val minute = state?.minute ?: 0
        val isLive = state != null

        val liveDot = rememberInfiniteTransition("liveDot")
        // Linear fade from 1 to 0.2 and back every 700 ms for the live dot.
        val dotAlpha by liveDot.animateFloat(
            1f, 0.2f,
            infiniteRepeatable(tween(700, easing = LinearEasing), RepeatMode.Reverse),
            label = "dot"
        )

        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val dangerHome = state?.attackingHome ?: true
            // The opponent label gets the negated flag, so exactly one of the two labels is shown
            // as active.
            playerLabel(teamName, dangerHome, true)

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (isLive) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            Modifier
                                .size(7.dp)
                                .clip(RoundedCornerShape(50))
                                .background(Color(0xFFEF5350).copy(alpha = dotAlpha))
                        )
                        Text("$minute'", color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleLarge)
                    }
                    // Exactly minute 45 selects one label, any minute above 90 selects another,
                    // and everything else, including 46, selects the third.
                    val halfLabel = when {
                        minute == 45 -> stringResource(2131689812)
                        minute > 90 -> stringResource(2131689810)
                        else -> stringResource(2131689813)
                    }
                    Text(halfLabel, color = Color(0xFFEF5350), fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp, style = MaterialTheme.typography.labelSmall)
                } else {
                    Text(stringResource(ui.R.string.txt_game_vs),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.titleMedium)
                }
            }

            playerLabel(opponentName, !dangerHome, false)
        }
    }


    /**
     * Lays out possession as a split bar, then shots against pass accuracy and cards against fouls
     * as paired home/away numbers. Missing stats show as zero, and possession as an even split.
     */
    @Composable
    fun statsPanel(tickState: SimTickState?, modifier: Modifier = Modifier) {
        val stats = tickState?.stats
        // Possession is treated as a 0 to 1 home fraction: it is multiplied by 100 for the text
        // and passed unchanged as the bar split.
        val possession = stats?.possession?.toFloat() ?: 0.5f
        val shotsHome = stats?.shotsFor ?: 0
        val shotsAway = stats?.shotsAgainst ?: 0
        // Pass accuracy fractions are multiplied by 100 and truncated, so 0.876 shows as 87.
        val passAccHome = stats?.let { (it.passAccuracy * 100).toInt() } ?: 0
        val passAccAway = stats?.let { (it.opponentPassAccuracy * 100).toInt() } ?: 0
        val cardsHome = stats?.cardsFor ?: 0
        val cardsAway = stats?.cardsAgainst ?: 0
        val foulsHome = stats?.fouls ?: 0
        val foulsAway = stats?.opponentFouls ?: 0

        Column(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The away figure is 100 minus the truncated home figure, so the two always add to
            // 100. For example, 0.555 shows as 55 % and 45 %.
            val poss = (possession * 100).toInt()
            splitBar(possession, "$poss%", "${100 - poss}%")

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                statRow(shotsHome, stringResource(ui.R.string.txt_stat_shots), shotsAway)
                // A 1 dp by 20 dp divider between the two stat groups of the row.
                Box(
                    Modifier
                        .width(1.dp)
                        .height(20.dp)
                        .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.3f))
                )
                statRow(passAccHome, stringResource(ui.R.string.txt_stat_passes), passAccAway)
            }

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                statRow(cardsHome, stringResource(ui.R.string.txt_stat_cards), cardsAway)
                Box(
                    Modifier
                        .width(1.dp)
                        .height(20.dp)
                        .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.3f))
                )
                statRow(foulsHome, stringResource(ui.R.string.txt_stat_fouls), foulsAway)
            }
        }
    }

    /**
     * Shows the home value in green, the label, then the away value in red.
     */
    @Composable
    fun statRow(home: Int, label: String, away: Int) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            statValue(home, Color(0xFF4CAF50))
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall)
            statValue(away, Color(0xFFF44336))
        }
    }

    /**
     * Shows a number that pops to 1.3 times its size and back over 300 ms when it changes.
     */
    @Composable
    fun statValue(value: Int, color: Color) {
        // Initialised to the first value, so the effect's comparison fails on first composition
        // and nothing pops when the number first appears.
        var previous by remember { mutableIntStateOf(value) }
        val scale = remember { Animatable(1f) }
        // Pops the number when it changes
        LaunchedEffect(value) {
            if (value != previous) {
                previous = value
                scale.animateTo(1.3f, tween(120))
                scale.animateTo(1f, tween(180))
            }
        }
        // Read in composition so every animation frame recomposes, then captured for the
        // graphicsLayer lambda.
        val currentScale = scale.value
        Text(
            value.toString(),
            modifier = Modifier.graphicsLayer {
                scaleX = currentScale
                scaleY = currentScale
            },
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }

    /**
     * Shows a team name in a fixed 100 dp slot with a dot on the side facing the centre. Home puts
     * the name first, left-aligned; away puts the dot first and right-aligns the name. When
     * active, the name turns bold and green for home or red for away, and the dot animates in;
     * when inactive, the dot animates out.
     */
    @Composable
    fun playerLabel(name: String, isActive: Boolean, isHome: Boolean) {
        Row(
            Modifier.width(100.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!isHome) {
                AnimatedVisibility(visible = isActive) {
                    Box(Modifier.size(6.dp).clip(CircleShape).background(Color(0xFFF44336)))
                }
                Text(
                    name,
                    Modifier.weight(1f),
                    color = if (isActive) Color(0xFFF44336) else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
            } else {
                Text(
                    name,
                    Modifier.weight(1f),
                    color = if (isActive) Color(0xFF4CAF50) else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                AnimatedVisibility(visible = isActive) {
                    Box(Modifier.size(6.dp).clip(CircleShape).background(Color(0xFF4CAF50)))
                }
            }
        }
    }

    /**
     * Shows three labels over a 5 dp two-colour bar whose green part is fraction of the width and
     * whose red part is the rest.
     */
    @Composable
    fun splitBar(fraction: Float, leftText: String, rightText: String) {
        Column {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(leftText, color = Color(0xFF4CAF50), fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall)
                Text(stringResource(2131689824), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall)
                Text(rightText, color = Color(0xFFF44336), fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall)
            }
            Spacer(Modifier.height(3.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .clip(RoundedCornerShape(3.dp))
            ) {
                // Both parts keep a minimum width so neither disappears
                Box(
                    Modifier
                        .weight(fraction.coerceIn(0.05f, 0.95f))
                        .fillMaxHeight()
                        .background(Color(0xFF4CAF50))
                )
                // Both weights are clamped the same way. For example, a fraction of 1.0 gives
                // weights 0.95 and 0.05, a 95/5 split, and 0.3 gives an exact 30/70 split. The
                // clamp also keeps both weights above zero, which Compose's weight requires.
                Box(
                    Modifier
                        .weight((1f - fraction).coerceIn(0.05f, 0.95f))
                        .fillMaxHeight()
                        .background(Color(0xFFF44336))
                )
            }
        }
    }

    /**
     * Shows both team names, the current zone text between them, and a pulsing dot on a thin
     * track. The dot glides to the ball's zone and is coloured by the attacking side. Its zone
     * positions (0.06 to 0.94) are set here, separately from ballFraction.
     */
    @Composable
    fun possessionRow(
        tickState: SimTickState?,
        teamName: String,
        opponentName: String,
        modifier: Modifier = Modifier
    ) {
        val state = tickState
        val zone = state?.zone ?: PitchZone.MIDFIELD
        val dangerHome = state?.attackingHome ?: true
        val target = when (zone) {
            PitchZone.OWN_BOX -> 0.06f
            PitchZone.OWN_HALF -> 0.25f
            PitchZone.MIDFIELD -> 0.5f
            PitchZone.OPP_HALF -> 0.75f
            PitchZone.OPP_BOX -> 0.94f
        }

        val pos = remember { Animatable(0.5f) }
        // A new zone cancels a running glide and continues from the current position, over 600 ms.
        LaunchedEffect(target) {
            pos.animateTo(target, tween(600, easing = FastOutSlowInEasing))
        }

        val possessionPulse = rememberInfiniteTransition("possessionPulse")
        // Scales the dot radius between 60 % and 100 % of half the track height.
        val pulse by possessionPulse.animateFloat(
            0.6f, 1f,
            infiniteRepeatable(tween(700, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "pulseDot"
        )
        val dotColor = if (dangerHome) Color(0xFF4CAF50) else Color(0xFFF44336)
        val trackColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)

        Column(modifier.fillMaxWidth()) {
            val zoneText = stringResource(
                when (zone) {
                    PitchZone.OWN_BOX -> ui.R.string.txt_game_zone_own_box
                    PitchZone.OWN_HALF -> ui.R.string.txt_game_zone_own_half
                    PitchZone.MIDFIELD -> ui.R.string.txt_game_zone_midfield
                    PitchZone.OPP_HALF -> ui.R.string.txt_game_zone_opp_half
                    PitchZone.OPP_BOX -> ui.R.string.txt_game_zone_opp_box
                }
            )
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The attacking side's name is bold; each name keeps its fixed colour either way.
                Text(teamName, color = Color(0xFF4CAF50),
                    fontWeight = if (dangerHome) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.labelSmall)
                Text(zoneText, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Normal, letterSpacing = 0.5.sp,
                    style = MaterialTheme.typography.labelSmall)
                Text(opponentName, color = Color(0xFFF44336),
                    fontWeight = if (!dangerHome) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.labelSmall)
            }
            Spacer(Modifier.height(3.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            ) {
                Canvas(Modifier.fillMaxSize()) {
                    val y = size.height / 2f
                    // The track runs through the vertical middle of the 10 dp box with rounded
                    // ends, and the dot is centred on it at the animated fraction of the width.
                    drawLine(trackColor, Offset(0f, y), Offset(size.width, y),
                        strokeWidth = 2.dp.toPx(), cap = StrokeCap.Round)
                    drawCircle(dotColor, radius = size.height / 2f * pulse,
                        center = Offset(size.width * pos.value, y))
                }
            }
        }
    }

    /**
     * Slides a rounded banner in from its own width to the left with a fade when eventText becomes
     * non-null, and slides it back out the same way when eventText becomes null. A goal is green
     * for home and red for away, a red card is red, and every other type uses surfaceVariant.
     */
    @Composable
    fun eventPopup(
        eventText: String?,
        eventType: EventType?,
        isHome: Boolean
    ) {
        AnimatedVisibility(
            visible = eventText != null,
            modifier = Modifier,
            enter = slideInHorizontally(
                initialOffsetX = { -it }, animationSpec = tween(250)
            ) + fadeIn(tween(200)),
            exit = slideOutHorizontally(
                targetOffsetX = { -it }, animationSpec = tween(300)
            ) + fadeOut(tween(250))
        ) {
            val bgColor = when (eventType) {
                EventType.GOAL -> if (isHome) Color(0xFF4CAF50) else Color(0xFFF44336)
                EventType.RED_CARD -> Color(0xFFF44336)
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(bgColor)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // The text is limited to two lines and ellipsized; the null fallback only matters
                // while the banner is animating out.
                Text(
                    text = eventText ?: "",
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

}
