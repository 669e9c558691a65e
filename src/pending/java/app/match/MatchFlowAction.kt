/*
 * Drives a match's answer checks and screen flow as a no-argument callback, with its behaviour
 * fixed by the constructor that built it. The answer-check form compares a captured input against
 * a list of answers and either accepts it or shows an error. The start form resets counters and
 * builds a new match setup from the chosen team, settings, year range and a random competition.
 * The next-round form applies the competition's rules to the last result and then eliminates the
 * player, finishes the match or opens the next betting round. Each form fills only its own
 * lateinit fields and reads only those, so reading another form's field would throw.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.game3.Competition
import app.model.MatchSettings
import app.model.MatchSetup
import app.model.TeamSelection
import app.quiz.acceptAnswer
import app.quiz.matchesAnswer
import app.quiz.normalizeAnswer
import app.result.MatchOutcome
import app.betting.MatchResult
import app.rules.CompetitionRules
import app.setup.buildMatchSetup

class MatchFlowAction : () -> Unit {
    /**
     * The value is 0 for the answer check, 1 for the match start and 2 for the next round, set by
     * whichever constructor ran.
     */
    private val mode: Int

    // Answer check (mode 0)
    private lateinit var answers: List<String>
    private lateinit var hapticFeedback: HapticFeedback
    private lateinit var question: Pair<*, *>
    /**
     * This is a snapshot of the text at construction time. Later edits to the input state are not
     * seen by invoke.
     */
    private lateinit var input: String
    private lateinit var answeredState: MutableState<*>
    private lateinit var pointsState: MutableState<*>
    private lateinit var livesState: MutableState<*>
    private lateinit var revealedState: MutableState<*>
    private lateinit var hintState: MutableState<String?>
    private lateinit var inputState: MutableState<String>
    private lateinit var errorState: MutableState<String?>

    // Match start (mode 1) and next round (mode 2)
    private lateinit var roundState: MutableIntState
    private lateinit var scoreState: MutableIntState
    private lateinit var matchState: MutableState<MatchSetup?>
    private lateinit var screenState: MutableState<String>
    private lateinit var eliminatedState: MutableState<Boolean>
    private lateinit var startedState: MutableState<Boolean>
    private lateinit var competitionsState: MutableState<Set<Competition>>
    private lateinit var teamState: MutableState<TeamSelection>
    private lateinit var settingsState: MutableState<MatchSettings>
    private lateinit var yearRangeState: MutableState<ClosedFloatingPointRange<Float>>
    private lateinit var streakState: MutableIntState
    private lateinit var resultState: MutableState<MatchResult?>
    private lateinit var betState: MutableState<List<Any>>
    private lateinit var selectedState: MutableState<Any?>
    private lateinit var betOptionsState: MutableState<List<Any>>
    private lateinit var eventsState: MutableState<List<Any>>
    private lateinit var lastEventState: MutableState<Any?>

    /**
     * This is the next-round form. It sets mode 2 and only the fields that branch reads.
     */
    constructor(
        matchState: MutableState<MatchSetup?>,
        resultState: MutableState<MatchResult?>,
        roundState: MutableIntState,
        eliminatedState: MutableState<Boolean>,
        screenState: MutableState<String>,
        scoreState: MutableIntState,
        betState: MutableState<List<Any>>,
        selectedState: MutableState<Any?>,
        betOptionsState: MutableState<List<Any>>,
        eventsState: MutableState<List<Any>>,
        lastEventState: MutableState<Any?>,
    ) {
        mode = 2
        this.matchState = matchState
        this.resultState = resultState
        this.roundState = roundState
        this.eliminatedState = eliminatedState
        this.screenState = screenState
        this.scoreState = scoreState
        this.betState = betState
        this.selectedState = selectedState
        this.betOptionsState = betOptionsState
        this.eventsState = eventsState
        this.lastEventState = lastEventState
    }

    /**
     * This is the match-start form. It sets mode 1 and only the fields that branch reads.
     */
    constructor(
        roundState: MutableIntState,
        scoreState: MutableIntState,
        startedState: MutableState<Boolean>,
        competitionsState: MutableState<Set<Competition>>,
        teamState: MutableState<TeamSelection>,
        settingsState: MutableState<MatchSettings>,
        yearRangeState: MutableState<ClosedFloatingPointRange<Float>>,
        matchState: MutableState<MatchSetup?>,
        eliminatedState: MutableState<Boolean>,
        streakState: MutableIntState,
        screenState: MutableState<String>,
    ) {
        mode = 1
        this.roundState = roundState
        this.scoreState = scoreState
        this.startedState = startedState
        this.competitionsState = competitionsState
        this.teamState = teamState
        this.settingsState = settingsState
        this.yearRangeState = yearRangeState
        this.matchState = matchState
        this.eliminatedState = eliminatedState
        this.streakState = streakState
        this.screenState = screenState
    }

    /**
     * This is the answer-check form. It sets mode 0 and only the fields that branch reads.
     */
    constructor(
        answers: List<String>,
        hapticFeedback: HapticFeedback,
        question: Pair<*, *>,
        input: String,
        answeredState: MutableState<*>,
        pointsState: MutableState<*>,
        livesState: MutableState<*>,
        revealedState: MutableState<*>,
        hintState: MutableState<String?>,
        inputState: MutableState<String>,
        errorState: MutableState<String?>,
    ) {
        mode = 0
        this.answers = answers
        this.hapticFeedback = hapticFeedback
        this.question = question
        this.input = input
        this.answeredState = answeredState
        this.pointsState = pointsState
        this.livesState = livesState
        this.revealedState = revealedState
        this.hintState = hintState
        this.inputState = inputState
        this.errorState = errorState
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // Look for a matching answer first, then fall back to a normalized comparison
                var match = answers.firstOrNull { matchesAnswer(input, it) }
                if (match == null) {
                    // Both sides are normalized for each candidate, and the first answer in list
                    // order that matches wins.
                    match = answers.firstOrNull { normalizeAnswer(it) == normalizeAnswer(input) }
                }
                if (match != null) {
                    // Both outcomes give the same long-press haptic, so the haptic alone does not
                    // signal right or wrong.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    // The matched entry from the answers list is passed on, not the raw input.
                    acceptAnswer(answeredState, pointsState, livesState, revealedState, question, match)
                    hintState.value = null
                    inputState.value = ""
                } else {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    // On a miss, the checked text is put back into the field rather than cleared
                    // as on success.
                    inputState.value = input
                    errorState.value = "Wrong answer"
                }
            }
            1 -> {
                // The round and score are reset before the new setup is built, so the match starts
                // at round 0 with 0 points.
                roundState.intValue = 0
                scoreState.intValue = 0
                startedState.value = true
                // Kotlin's random() throws NoSuchElementException if the set of competitions is
                // empty.
                val competition = competitionsState.value.random()
                val baseSetup = buildMatchSetup(teamState.value, settingsState.value)
                // The copy truncates the float year bounds, so a range of 1990.7 to 2020.9 gives
                // minYear 1990 and maxYear 2020.
                matchState.value = baseSetup.copy(
                    competition = competition,
                    minYear = yearRangeState.value.start.toInt(),
                    maxYear = yearRangeState.value.endInclusive.toInt(),
                )
                eliminatedState.value = false
                streakState.intValue = 0
                // Elimination and streak are cleared before switching screens, so the splash
                // screen sees a fresh run.
                screenState.value = "vs_splash"
            }
            else -> {
                // Without a setup, nothing changes and the screen stays where it is.
                val setup = matchState.value ?: return
                // Used as an expression, this when must cover every Competition value, so a new
                // competition needs its rules mapped here before it compiles.
                val rules = when (setup.competition) {
                    Competition.WORLD_CUP -> CompetitionRules.WORLD_CUP
                    Competition.CHAMPIONS_LEAGUE -> CompetitionRules.CHAMPIONS_LEAGUE
                    Competition.EURO -> CompetitionRules.EURO
                    Competition.PREMIER_LEAGUE -> CompetitionRules.PREMIER_LEAGUE
                    Competition.LA_LIGA -> CompetitionRules.LA_LIGA
                    Competition.SERIE_A -> CompetitionRules.SERIE_A
                    Competition.LIGUE_1 -> CompetitionRules.LIGUE_1
                    Competition.BUNDESLIGA -> CompetitionRules.BUNDESLIGA
                    Competition.EKSTRAKLASA -> CompetitionRules.EKSTRAKLASA
                }
                // Without a recorded result, the round does not advance.
                val result = resultState.value ?: return
                val round = roundState.intValue
                val knockoutRounds = rules.knockoutRounds
                val groupRounds = rules.groupRounds
                // A loss in the knockout stage ends the run
                if (round >= groupRounds && knockoutRounds > 0 && result.outcome == MatchOutcome.LOSS) {
                    eliminatedState.value = true
                    screenState.value = "finished"
                    return
                }
                // Not enough points after the last group round
                if (roundState.intValue == groupRounds - 1 && knockoutRounds > 0 && scoreState.intValue < rules.pointsToQualify) {
                    eliminatedState.value = true
                    screenState.value = "finished"
                } else {
                    // The round is advanced first and then compared. With 7 total rounds, leaving
                    // round 6 moves to 7, which finishes the match.
                    roundState.intValue = roundState.intValue + 1
                    if (roundState.intValue >= rules.totalRounds) {
                        screenState.value = "finished"
                    } else {
                        // Per-round betting and event state is cleared before returning to
                        // betting. Clearing the result means a later invoke returns early until a
                        // new result is set.
                        betState.value = emptyList()
                        selectedState.value = null
                        betOptionsState.value = emptyList()
                        resultState.value = null
                        eventsState.value = emptyList()
                        lastEventState.value = null
                        screenState.value = "betting"
                    }
                }
            }
        }
    }
}
