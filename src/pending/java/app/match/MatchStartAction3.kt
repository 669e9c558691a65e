/*
 * Starts a match in one of two ways, fixed by which constructor built the instance. The first
 * constructor sets mode 0: invoking then writes "solo" into matchState and calls
 * WelraRaUtils.startSoloMatch with every holder and a fixed 30. The second sets mode 1: invoking
 * reads matchState and launches DraftSyncCoroutine on the stored scope when it holds "1v1", and
 * DelayedLaunch otherwise. The two modes store different objects in the shared host field, so each
 * branch casts it back to what its own constructor stored.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import app.catalogue.BoardGenerator
import app.welrara.WelraRaUtils

/**
 * Implemented as a no-argument function type, so callers just invoke it; every input is fixed at
 * construction.
 */
class MatchStartAction3 : () -> Unit {

    // 0 starts a solo match, 1 launches the match for the selected mode
    val mode: Int
    /**
     * Carries the match kind as a String. The solo branch writes "solo" into it, and the other
     * branch reads it; there, a non-null value that is not a String throws on the cast.
     */
    val matchState: MutableState<Any?>
    val scope: H6.e_2
    /**
     * Typed Any because the two constructors store different objects here: a Context in mode 0 and
     * the com.google.gson.a_2 argument in mode 1. Each branch of invoke casts it back to the type
     * its own constructor stored.
     */
    val host: Any
    val prefs: SharedPreferences
    val token: String
    val teamA: MutableState<Any?>
    val teamB: MutableState<Any?>
    val repository: BoardGenerator
    val roundState: MutableState<Any?>
    val playerState: S.b0_2
    val scoreState: MutableState<Any?>
    val clockState: S.b0_2
    val halfState: S.b0_2
    val penaltyState: S.b0_2
    val cardState: S.b0_2
    val subState: S.b0_2
    val goalState: MutableState<Any?>
    val foulState: MutableState<Any?>
    val shotState: MutableState<Any?>
    val cornerState: MutableState<Any?>
    val offsideState: S.b0_2
    val injuryState: MutableState<Any?>
    val timeoutState: S.b0_2
    val lineupState: MutableState<Any?>
    val benchState: MutableState<Any?>
    val sideState: MutableState<Any?>
    val formationState: S.b0_2
    val kickoffState: MutableState<Any?>
    val coachState: MutableState<Any?>
    val assistState: MutableState<Any?>
    val refereeState: MutableState<Any?>
    val venueState: MutableState<Any?>
    /**
     * Star-projected so both constructors' arguments fit. The solo branch casts it back to S.b0_2,
     * which holds for instances built by the first constructor.
     */
    val weatherState: MutableState<*>
    val reportState: MutableState<Any?>
    /**
     * Same pattern as weatherState: stored under a wider type and cast back to S.b0_2 only on the
     * solo path.
     */
    val lastEvent: MutableState<*>
    /**
     * Passed to the solo call and to the 1v1 coroutine, but not to DelayedLaunch.
     */
    val pendingAction: MutableState<Any?>

    /**
     * Mode 0 constructor. It requires a real Context and S.b0_2 holders for weather and last
     * event, which are exactly the types the solo branch casts to.
     */
    constructor(
        matchState: MutableState<Any?>,
        scope: H6.e_2,
        host: Context,
        prefs: SharedPreferences,
        token: String,
        teamA: MutableState<Any?>,
        teamB: MutableState<Any?>,
        repository: BoardGenerator,
        roundState: MutableState<Any?>,
        playerState: S.b0_2,
        scoreState: MutableState<Any?>,
        clockState: S.b0_2,
        halfState: S.b0_2,
        penaltyState: S.b0_2,
        cardState: S.b0_2,
        subState: S.b0_2,
        goalState: MutableState<Any?>,
        foulState: MutableState<Any?>,
        shotState: MutableState<Any?>,
        cornerState: MutableState<Any?>,
        offsideState: S.b0_2,
        injuryState: MutableState<Any?>,
        timeoutState: S.b0_2,
        lineupState: MutableState<Any?>,
        benchState: MutableState<Any?>,
        sideState: MutableState<Any?>,
        formationState: S.b0_2,
        kickoffState: MutableState<Any?>,
        coachState: MutableState<Any?>,
        assistState: MutableState<Any?>,
        refereeState: MutableState<Any?>,
        venueState: MutableState<Any?>,
        weatherState: S.b0_2,
        reportState: MutableState<Any?>,
        lastEvent: S.b0_2,
        pendingAction: MutableState<Any?>
    ) {
        this.matchState = matchState
        this.scope = scope
        this.host = host
        this.prefs = prefs
        this.token = token
        this.teamA = teamA
        this.teamB = teamB
        this.repository = repository
        this.roundState = roundState
        this.playerState = playerState
        this.scoreState = scoreState
        this.clockState = clockState
        this.halfState = halfState
        this.penaltyState = penaltyState
        this.cardState = cardState
        this.subState = subState
        this.goalState = goalState
        this.foulState = foulState
        this.shotState = shotState
        this.cornerState = cornerState
        this.offsideState = offsideState
        this.injuryState = injuryState
        this.timeoutState = timeoutState
        this.lineupState = lineupState
        this.benchState = benchState
        this.sideState = sideState
        this.formationState = formationState
        this.kickoffState = kickoffState
        this.coachState = coachState
        this.assistState = assistState
        this.refereeState = refereeState
        this.venueState = venueState
        this.weatherState = weatherState
        this.reportState = reportState
        this.lastEvent = lastEvent
        this.pendingAction = pendingAction
        // Assigned once per constructor and never changed, so an instance always takes the same
        // branch of invoke.
        this.mode = 0
    }

    /**
     * Mode 1 constructor. It takes the same holders as the first, but in a different order and
     * with no Context. The gson argument fills host instead, and weather and last event arrive as
     * MutableState<Any?>. Many parameters share a type, so a positional mix-up still compiles.
     */
    constructor(
        matchState: MutableState<Any?>,
        scope: H6.e_2,
        prefs: SharedPreferences,
        token: String,
        teamA: MutableState<Any?>,
        teamB: MutableState<Any?>,
        playerState: S.b0_2,
        clockState: S.b0_2,
        roundState: MutableState<Any?>,
        halfState: S.b0_2,
        penaltyState: S.b0_2,
        cardState: S.b0_2,
        scoreState: MutableState<Any?>,
        repository: BoardGenerator,
        goalState: MutableState<Any?>,
        subState: S.b0_2,
        foulState: MutableState<Any?>,
        shotState: MutableState<Any?>,
        cornerState: MutableState<Any?>,
        injuryState: MutableState<Any?>,
        offsideState: S.b0_2,
        lineupState: MutableState<Any?>,
        benchState: MutableState<Any?>,
        sideState: MutableState<Any?>,
        kickoffState: MutableState<Any?>,
        coachState: MutableState<Any?>,
        assistState: MutableState<Any?>,
        timeoutState: S.b0_2,
        refereeState: MutableState<Any?>,
        formationState: S.b0_2,
        venueState: MutableState<Any?>,
        reportState: MutableState<Any?>,
        gson: com.google.gson.a_2,
        pendingAction: MutableState<Any?>,
        weatherState: MutableState<Any?>,
        lastEvent: MutableState<Any?>
    ) {
        this.matchState = matchState
        this.scope = scope
        this.prefs = prefs
        this.token = token
        this.teamA = teamA
        this.teamB = teamB
        this.playerState = playerState
        this.clockState = clockState
        this.roundState = roundState
        this.halfState = halfState
        this.penaltyState = penaltyState
        this.cardState = cardState
        this.scoreState = scoreState
        this.repository = repository
        this.goalState = goalState
        this.subState = subState
        this.foulState = foulState
        this.shotState = shotState
        this.cornerState = cornerState
        this.injuryState = injuryState
        this.offsideState = offsideState
        this.lineupState = lineupState
        this.benchState = benchState
        this.sideState = sideState
        this.kickoffState = kickoffState
        this.coachState = coachState
        this.assistState = assistState
        this.timeoutState = timeoutState
        this.refereeState = refereeState
        this.formationState = formationState
        this.venueState = venueState
        this.reportState = reportState
        // The 1v1 branch relies on this, because it casts host back to com.google.gson.a_2.
        this.host = gson
        this.pendingAction = pendingAction
        this.weatherState = weatherState
        this.lastEvent = lastEvent
        this.mode = 1
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // Set before the solo call, so matchState already reads "solo" while
                // startSoloMatch runs.
                matchState.value = "solo"
                // Called directly on the caller rather than through scope.launch. The literal 30
                // sits between offsideState and injuryState in the argument list and must stay in
                // that slot.
                WelraRaUtils.startSoloMatch(
                    scope, host as Context, prefs, token, teamA, teamB, repository, roundState,
                    playerState, scoreState, clockState, halfState, penaltyState, cardState,
                    subState, goalState, foulState, shotState, cornerState, offsideState, 30,
                    injuryState, timeoutState, lineupState, benchState, sideState, formationState,
                    kickoffState, coachState, assistState, refereeState, venueState,
                    weatherState as S.b0_2, reportState, lastEvent as S.b0_2, pendingAction
                )
            }
            else -> {
                // Only the exact string "1v1" takes the draft-sync path. Null or any other string
                // falls through to DelayedLaunch; for example, a value of "solo" launches
                // DelayedLaunch.
                if ((matchState.value as String?) == "1v1") {
                    // invoke returns without waiting for DraftSyncCoroutine. The coroutine
                    // receives the scope itself, every holder including weather and last event,
                    // the gson object from host, and null in one slot.
                    scope.launch(
                        block = DraftSyncCoroutine(
                            scope, teamA, teamB, roundState, scoreState, goalState, foulState,
                            shotState, cornerState, injuryState, lineupState, benchState, sideState,
                            kickoffState, coachState, assistState, refereeState, venueState,
                            reportState, pendingAction, weatherState, lastEvent, playerState,
                            clockState, halfState, penaltyState, cardState, subState, offsideState,
                            timeoutState, formationState, repository, prefs,
                            host as com.google.gson.a_2, null, token
                        )
                    )
                } else {
                    // Receives a narrower argument set: teamB, coachState, reportState,
                    // pendingAction, weatherState, lastEvent and host are not passed, and the last
                    // argument is null.
                    scope.launch(
                        block = DelayedLaunch(
                            cardState, teamA, scope, prefs, token, scoreState, playerState,
                            clockState, repository, goalState, subState, foulState, shotState,
                            cornerState, injuryState, offsideState, lineupState, benchState,
                            sideState, kickoffState, assistState, timeoutState, refereeState,
                            formationState, venueState, roundState, halfState, penaltyState, null
                        )
                    )
                }
            }
        }
    }
}
