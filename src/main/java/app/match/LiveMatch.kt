package app.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.MatchResult2
import app.betting.MatchStatsCalculator
import app.game3.EventType
import app.game3.PitchTheme
import app.game3.PitchZone
import app.squad.SimTickState
import com.seltevan.data.db.SkinDao
import kotlinx.coroutines.delay

/** The events the replay describes; goals pause it longest, with a buzz; set pieces, saves and red cards are highlighted. */
private val describedEvents = linkedSetOf(EventType.GOAL, EventType.OWN_GOAL, EventType.PENALTY, EventType.SAVE, EventType.YELLOW_CARD,
    EventType.RED_CARD, EventType.CORNER, EventType.FREE_KICK_SHOT, EventType.INJURY, EventType.OFFSIDE, EventType.THROW_IN)
private val goalEvents = setOf(EventType.GOAL, EventType.OWN_GOAL)
private val highlightedEvents = setOf(EventType.PENALTY, EventType.RED_CARD, EventType.FREE_KICK_SHOT, EventType.CORNER, EventType.SAVE)

/** The match at full time as one tick: its score and its full-time stats. */
fun fullTimeTick(match: MatchResult2): SimTickState = SimTickState(
    match.events.maxOfOrNull { it.minute }?.coerceAtLeast(90) ?: 90, match.goalsFor, match.goalsAgainst, true, PitchZone.MIDFIELD,
    MatchStatsCalculator.calculateStats(match), null, null, false,
)

/** The grass and line colours of an equipped pitch skin (PitchTheme), the classic green without one. */
private fun pitchColors(skin: String?): Pair<Color, Color> = when (runCatching { PitchTheme.valueOf(skin ?: "") }.getOrNull()) {
    PitchTheme.RETRO_PIXEL -> Color(0xFF3E8E41) to Color(0xFFCCFF90)
    PitchTheme.NIGHT_LIGHTS -> Color(0xFF12301F) to Color(0xFFE3F2FD)
    PitchTheme.SNOW -> Color(0xFFDCE8EF) to Color(0xFF607D8B)
    PitchTheme.DESERT -> Color(0xFFC8A45C) to Color.White
    PitchTheme.CHAMPIONS_FINAL -> Color(0xFF1E4D2B) to Color(0xFFFFD54F)
    PitchTheme.NEON -> Color(0xFF1A0B33) to Color(0xFF00E5FF)
    else -> Color(0xFF2E7D32) to Color.White
}

/** The border of an equipped card frame, none for the default. */
private fun frameColor(frame: String?): Color? = when (frame) {
    "GOLD" -> Color(0xFFFFC107)
    "SILVER" -> Color(0xFFB0BEC5)
    "HOLOGRAPHIC" -> Color(0xFFB388FF)
    "DIAMOND" -> Color(0xFF80DEEA)
    "RETRO" -> Color(0xFFFF7043)
    else -> null
}

/**
 * A match watched live: TimelineRunner replays it minute by minute into the matchup with its clock, the score, the
 * zone, the pitch (PitchRenderer over PitchDrawer's field in the equipped pitch skin, inside the equipped card frame)
 * with its cues, the possession row, the event popup, the event rows and the stats panel; at the whistle the score is
 * counted up. [stop] ends the replay early (Skip); [onEnd] runs when the replay is over.
 */
@Composable
fun LiveMatch(match: MatchResult2, teamName: String, opponentName: String, stop: MutableState<Boolean>, skinDao: SkinDao?, onEnd: () -> Unit) {
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    val tick = remember(match) { mutableStateOf<SimTickState?>(null) }
    val whistle = remember(match) { mutableStateOf(false) }
    val done = remember(match) { mutableStateOf<String?>(null) }
    val skins = remember { mutableStateOf<Pair<String?, String?>>(null to null) }
    LaunchedEffect(skinDao) {
        if (skinDao != null) skins.value = skinDao.getActiveSkin("PITCH")?.skinId to skinDao.getActiveSkin("CARD_FRAME")?.skinId
    }
    LaunchedEffect(match) {
        TimelineRunner(match, describedEvents, context, goalEvents, haptics, highlightedEvents, tick, whistle, stop, done)(this)
        onEnd()
    }
    val fullTime = remember(match) { fullTimeTick(match) }
    val shown = tick.value ?: if (whistle.value) fullTime else null
    val opponentsEvent = shown?.lastEventIsOpponent ?: false
    // The latest highlighted event (its minute and type): a tick without one keeps it.
    val event = remember(match) { mutableStateOf<Pair<Int, EventType>?>(null) }
    LaunchedEffect(shown?.minute) {
        val type = shown?.lastEventType
        if (type != null) event.value = shown.minute to type
    }
    val type = event.value?.second

    // The cues of the latest event on the pitch: a free kick's shot, a corner's cross, a card's pop, a goal's ring.
    val shot = remember(match) { Animatable(0f) }
    val cross = remember(match) { Animatable(0f) }
    val crossFromTop = remember(match) { mutableStateOf(true) }
    val card = remember(match) { Animatable(0f) }
    val goalRing = remember(match) { Animatable(0f) }
    val tint = remember(match) { Animatable(0f) }
    val ballX = remember(match) { Animatable(0.5f) }
    val player = remember(match) { Animatable(0f) }
    val still = remember { Animatable(0f) }
    val cardAbove = remember { Animatable(-16f) }
    LaunchedEffect(event.value) {
        if (type == null) return@LaunchedEffect
        PenaltyShotAnimation(type, shot)(this)
        CoinFlipAnimation(type, crossFromTop, cross).flip()
        if (type == EventType.YELLOW_CARD || type == EventType.RED_CARD) {
            card.snapTo(0f)
            AnimateScaleJob(card).run()
            delay(1200)
            card.animateTo(0f, tween(300))
        }
    }
    LaunchedEffect(event.value) {
        if (type in goalEvents) {
            goalRing.snapTo(0f)
            goalRing.animateTo(1f, tween(700))
            goalRing.snapTo(0f)
        }
        if (type != null) {
            tint.snapTo(0.3f)
            tint.animateTo(0f, tween(900))
        }
    }
    val zone = shown?.zone ?: PitchZone.MIDFIELD
    LaunchedEffect(zone) {
        ballX.animateTo(MatchWidgets.ballFraction(zone), tween(600, easing = FastOutSlowInEasing))
    }
    LaunchedEffect(match) { player.animateTo(1f, tween(400)) }
    val pulse = rememberInfiniteTransition("live")
    val zoneAlpha = pulse.animateFloat(0.55f, 1f, infiniteRepeatable(tween(850), RepeatMode.Reverse), label = "zone")
    val bounce = pulse.animateFloat(0f, 1f, infiniteRepeatable(tween(600), RepeatMode.Reverse), label = "bounce")
    val drift = pulse.animateFloat(0f, 18f, infiniteRepeatable(tween(6000), RepeatMode.Reverse), label = "drift")

    // An event's text shown for a while (delayedStateUpdate), in its badge.
    val cueRound = remember { mutableIntStateOf(1) }
    val cueText = remember(match) { mutableStateOf<String?>(null) }
    val cueType = remember(match) { mutableStateOf<EventType?>(null) }
    val cueStarted = remember { mutableStateOf(false) }
    LaunchedEffect(shown?.lastEventDescription) {
        val text = shown?.lastEventDescription
        if (text == null) cueText.value = null else delayedStateUpdate(2500L, text, type, false, cueRound, cueText, cueType, cueStarted)
    }

    // At the whistle the full-time score is counted up (at once after a skip).
    val countFor = remember(match) { mutableIntStateOf(0) }
    val countAgainst = remember(match) { mutableIntStateOf(0) }
    val countPop = remember(match) { Animatable(1f) }
    LaunchedEffect(whistle.value) {
        if (whistle.value) pulseCoroutine(!stop.value, match, countPop, countFor, countAgainst)
    }

    val (grass, lines) = pitchColors(skins.value.first)
    val frame = frameColor(skins.value.second)
    Box(
        Modifier.fillMaxWidth()
            .then(if (frame != null) Modifier.border(3.dp, frame, RoundedCornerShape(10.dp)) else Modifier)
            .background(grass.copy(alpha = 0.25f), RoundedCornerShape(10.dp)),
    ) {
    // The field behind the view, drifting, in the skin's colours.
    Canvas(Modifier.matchParentSize()) { PitchDrawer(lines.copy(alpha = 0.35f).value.toLong(), t.I_2(drift), 0).invoke(n0.d_2.of(this)) }
    Column(
        Modifier.fillMaxWidth().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MatchWidgets.teamMatchup(shown, teamName, opponentName)
        MatchWidgets.scoreLine(shown, teamName, opponentName)
        if (whistle.value) {
            val scale = countPop.value
            Text("Full time ${countFor.intValue} – ${countAgainst.intValue}", fontWeight = FontWeight.Bold,
                modifier = Modifier.graphicsLayer { scaleX = scale; scaleY = scale })
        }
        MatchWidgets.zoneLabel(zone, shown?.attackingHome ?: true)
        Canvas(Modifier.fillMaxWidth().height(150.dp)) {
            PitchRenderer(
                zone, shown?.attackingHome ?: true, shown, t.d_2(tint),
                (if (opponentsEvent) Color(0xFFF44336) else Color(0xFF4CAF50)).value.toLong(), t.d_2(shot), t.d_2(still),
                t.d_2(ballX), opponentsEvent, t.d_2(cross), crossFromTop, t.d_2(player), t.d_2(goalRing), t.d_2(card),
                t.d_2(still), t.d_2(cardAbove), type, t.I_2(zoneAlpha), t.I_2(bounce),
            ).invoke(n0.d_2.of(this))
        }
        MatchWidgets.possessionRow(shown, teamName, opponentName)
        MatchWidgets.animatedEventRow(shown?.lastEventDescription, shown?.lastEventType, !opponentsEvent)
        AnimatedVisibility(visible = cueText.value != null) { EventBadgeContent(cueText.value, cueType.value, !opponentsEvent)(this) }
        MatchWidgets.statsPanel(shown)
    }
    }
}
