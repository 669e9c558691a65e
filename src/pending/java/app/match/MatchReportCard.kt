/*
 * Renders one match as a Compose card: a player row, up to four event rows, an optional MVP line
 * and a one-line headline built from the match's events and score. The class holds the match, its
 * index and a click listener, and its single composable extension reads them to fill a Column from
 * top to bottom. The headline is worked out in place. Flags such as comeback or red card are
 * computed once from the event list. A language branch picked from the default locale then runs an
 * ordered when, and the first true condition fixes the text.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.betting.MatchResult
import app.betting.MatchResult2
import app.data.lookupMatch
import app.game3.EventType
import java.util.Locale

/**
 * Holds the inputs for one card; index and onClick are used only by being passed on to
 * matchPlayerRow.
 */
class MatchReportCard(
    val index: Int,
    val match: MatchResult2,
    val onClick: ClickListener
) {
    /**
     * As an extension on AnimatedVisibilityScope, this can only be called from inside such a
     * scope, for example an AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.match() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
            matchPlayerRow(index, match, onClick)

            // Only the first four entries of events are shown, in list order, and every event type
            // goes to goalEventRow, not only goals; with six events, the last two get no row.
            for (evt in match.events.take(4)) goalEventRow(evt)

            val playerName = match.mvpName
            // An empty mvpName hides the whole MVP row instead of showing a blank label.
            if (playerName.isNotEmpty()) {
                Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(2131165349),
                        null,
                        Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // The leading space keeps the text apart from the 12dp icon, as the headline
                    // text does below.
                    Text(
                        " MVP: $playerName",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(2131165318),
                    null,
                    Modifier.size(12.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Only the language code is compared, so regional variants such as es-MX or pl-PL
                // take the Spanish or Polish branch, and every other language gets English.
                val lang = Locale.getDefault().language
                lookupMatch(match.id)
                val isPl = lang == "pl"
                val isEs = lang == "es"
                val events = match.events
                val gf = match.goalsFor
                val ga = match.goalsAgainst
                val outcome = match.outcome
                val opp = match.opponentName
                val isPens = match.isPenalties

                // ourGoals keeps event order, so first() and last() below mean our earliest and
                // latest listed goal; OWN_GOAL events are not included.
                val ourGoals = events.filter { it.type == EventType.GOAL && !it.isOpponent }
                // Counts our goals per playerName and takes the first player with three or more;
                // two goals by one player leave it null. E.g. goals by A, B, A, A give A→3, so
                // brace is A with value 3.
                val brace = ourGoals.groupingBy { it.playerName }.eachCount().entries.firstOrNull { it.value >= 3 }
                // True only when our last listed goal came at minute 85 or later and the margin is
                // exactly one; with no goals of ours the null becomes false. E.g. a last goal at
                // 88' with a 2-1 score gives true, while 3-1 gives false.
                val lateWinner = ourGoals.lastOrNull()?.let { it.minute >= 85 && gf - ga == 1 } == true
                // Takes the first GOAL event from either side, so an opponent's opening goal sets
                // comeback below even if we equalised straight away.
                val firstGoal = events.filter { it.type == EventType.GOAL }.firstOrNull()
                // The opponent scored first and we still won
                val comeback = firstGoal?.isOpponent == true && outcome == MatchResult.WIN
                // This matches an OWN_GOAL event by an opponent player together with a one-goal margin.
                // It does not check the outcome.
                val ownGoalOurs = events.any { it.type == EventType.OWN_GOAL && it.isOpponent } && gf - ga == 1
                // Only a red card to our own side counts; an opponent's red card leaves this
                // false.
                val redCardOurs = events.any { it.type == EventType.RED_CARD && !it.isOpponent }
                // The shot event and gf are checked separately, so any FREE_KICK_SHOT by our side
                // in a match where gf > 0 sets this.
                val freeKickGoal = events.any { it.type == EventType.FREE_KICK_SHOT && !it.isOpponent } && gf > 0
                // Keeps the first injury to our side, whose playerName appears in the win
                // headline.
                val injuryCost = events.firstOrNull { it.type == EventType.INJURY && !it.isOpponent }

                // Headline in Polish, Spanish or (by default) English
                val headline = when {
                    // Branches are tested top to bottom and the first true one wins, so event
                    // stories outrank plain scorelines. For example, a 3-0 win with one player
                    // scoring all three gives the hat-trick line, not the clean-sheet one.
                    !isPl && !isEs -> {
                        // The local opp shadows the outer value and gives a readable name when
                        // opponentName is empty; each language does the same with its own word.
                        val opp = opp.ifEmpty { "the opponent" }
                        when {
                            brace != null -> "Hat-trick hero! ${brace.key} scores ${brace.value} to destroy $opp."
                            redCardOurs && outcome == MatchResult.WIN -> "Down to ten men, but we still beat $opp! Incredible character."
                            redCardOurs && outcome == MatchResult.LOSS -> "The red card changed everything. Ten men couldn't hold off $opp."
                            // A comeback with at least three goals for us is caught here, before
                            // the plainer comeback line below.
                            comeback && gf >= 3 -> "What a comeback! Down early, but $gf unanswered goals turn it around against $opp!"
                            comeback -> "Incredible resilience! Came from behind to beat $opp. Never say die."
                            lateWinner -> "DRAMA! ${ourGoals.last().playerName}'s ${ourGoals.last().minute}' winner breaks $opp's hearts in stoppage time!"
                            ownGoalOurs -> "Lucky escape! An own goal gifts us the win against $opp."
                            freeKickGoal && ga == 0 -> "Clinical set-piece execution — free kick goal seals a clean sheet against $opp."
                            freeKickGoal -> "A brilliant free kick makes the difference against $opp."
                            injuryCost != null && outcome == MatchResult.WIN -> "Won despite losing ${injuryCost!!.playerName} to injury. The squad dug deep against $opp."
                            // Penalty lines come after all the event-based stories, so a shootout
                            // win that also had our red card shows the red-card line instead.
                            isPens && outcome == MatchResult.WIN && ga == 0 -> "A defensive masterclass against $opp — clean sheet sealed on penalties!"
                            isPens && outcome == MatchResult.WIN -> "A nail-biting penalty shootout against $opp — nerves of steel!"
                            isPens -> "Heartbreak on penalties against $opp."
                            gf >= 5 -> "Total annihilation! $gf goals in a historic rout of $opp."
                            gf >= 4 -> "A demolition! $gf goals put $opp to the sword."
                            // Naming the scorer needs ourGoals to be non-empty; when gf comes only
                            // from non-GOAL events such as an own goal, the next line gives the
                            // unnamed clean-sheet text.
                            ga == 0 && gf > 0 && ourGoals.isNotEmpty() -> "${ourGoals.first().playerName}'s ${ourGoals.first().minute}' strike sealed a clean sheet against $opp."
                            ga == 0 && gf > 0 -> "A solid performance — clean sheet against $opp."
                            outcome == MatchResult.WIN && ourGoals.isNotEmpty() -> "${ourGoals.first().playerName} fired home in the ${ourGoals.first().minute}' to beat $opp."
                            outcome == MatchResult.WIN -> "Job done against $opp. $gf-$ga."
                            outcome == MatchResult.DRAW && gf >= 3 -> "A thrilling $gf-$ga draw against $opp. Entertainment guaranteed!"
                            outcome == MatchResult.DRAW -> "A hard-fought draw against $opp."
                            outcome == MatchResult.LOSS && ga - gf >= 3 -> "Outclassed by $opp. Back to the drawing board."
                            // Losses by fewer than three goals in which we scored land here; a 0-1
                            // or 0-2 loss falls to the else line.
                            outcome == MatchResult.LOSS && gf > 0 -> "$opp edged it ${ga}-$gf. So close, yet so far."
                            else -> "$opp proved too strong. Campaign ends here."
                        }
                    }
                    // The Spanish list checks only penalties, goal totals, clean sheets and
                    // outcome. The event flags computed above play no part here, so a hat-trick or
                    // comeback gets the plain scoreline text.
                    isEs -> {
                        val opp = opp.ifEmpty { "el rival" }
                        when {
                            isPens && outcome == MatchResult.WIN && ga == 0 -> "¡Portería a cero y victoria en penaltis contra $opp — defensa impenetrable!"
                            isPens && outcome == MatchResult.WIN -> "¡Tanda de penaltis contra $opp — nervios de acero!"
                            isPens -> "Eliminados en penaltis contra $opp."
                            gf >= 4 -> "¡Goleada! $gf goles contra $opp."
                            ga == 0 && gf > 0 && ourGoals.isNotEmpty() -> "${ourGoals.first().playerName} marca en el ${ourGoals.first().minute}' — portería a cero contra $opp."
                            ga == 0 && gf > 0 -> "Gran actuación — portería a cero contra $opp."
                            outcome == MatchResult.WIN && ourGoals.isNotEmpty() -> "${ourGoals.first().playerName} anota en el ${ourGoals.first().minute}' para vencer a $opp."
                            outcome == MatchResult.WIN -> "Victoria contra $opp. $gf-$ga."
                            outcome == MatchResult.DRAW -> "Empate reñido contra $opp."
                            // Every other case, including losses by one or two goals, ends on the
                            // else line.
                            outcome == MatchResult.LOSS && ga - gf >= 3 -> "$opp nos superó ampliamente. A replantear todo."
                            else -> "$opp fue demasiado fuerte. Fin de la campaña."
                        }
                    }
                    else -> {
                        // Polish is reached only when lang is pl, since the two branches above
                        // cover every other language.
                        val opp = opp.ifEmpty { "przeciwnik" }
                        when {
                            brace != null -> "Hat-trick! ${brace.key} strzela ${brace.value} gole i niszczy $opp."
                            redCardOurs && outcome == MatchResult.WIN -> "W dziesiątkę i nadal wygrywamy z $opp! Niesamowity charakter drużyny."
                            redCardOurs && outcome == MatchResult.LOSS -> "Czerwona kartka przesądziła. W dziesiątkę nie daliśmy rady $opp."
                            // Unlike the English list, comeback has a single line whatever gf is.
                            comeback -> "Co za powrót! Przegrywaliśmy, ale odwróciliśmy losy meczu z $opp!"
                            lateWinner -> "DRAMAT! Gol ${ourGoals.last().playerName} w ${ourGoals.last().minute}' łamie serce $opp!"
                            ownGoalOurs -> "Szczęściarz! Samobój daje nam zwycięstwo z $opp."
                            freeKickGoal && ga == 0 -> "Precyzja z rzutu wolnego i czyste konto — perfekcja przeciwko $opp."
                            freeKickGoal -> "Gol z rzutu wolnego przesądził mecz z $opp. Maestria!"
                            injuryCost != null && outcome == MatchResult.WIN -> "Wygraliśmy mimo kontuzji ${injuryCost!!.playerName}. Drużyna stanęła na wysokości zadania z $opp."
                            isPens && outcome == MatchResult.WIN && ga == 0 -> "Czyste konto i wygrana w karnych z $opp — defensywny majstersztyk!"
                            isPens && outcome == MatchResult.WIN -> "Rzuty karne przeciwko $opp — nerwy ze stali!"
                            isPens -> "Dramat w karnych z $opp."
                            gf >= 5 -> "Historyczna demolka! $gf goli w siatce $opp."
                            gf >= 4 -> "Demolka! $gf goli w siatce $opp."
                            ga == 0 && gf > 0 && ourGoals.isNotEmpty() -> "${ourGoals.first().playerName} trafia w ${ourGoals.first().minute}' — czyste konto przeciwko $opp."
                            ga == 0 && gf > 0 -> "Solidny występ — czyste konto z $opp."
                            outcome == MatchResult.WIN && ourGoals.isNotEmpty() -> "${ourGoals.first().playerName} strzela w ${ourGoals.first().minute}' i pokonujemy $opp."
                            outcome == MatchResult.WIN -> "Robota zrobiona. $opp pokonany $gf-$ga."
                            outcome == MatchResult.DRAW && gf >= 3 -> "Emocjonujący remis $gf-$ga z $opp!"
                            outcome == MatchResult.DRAW -> "Zacięty remis z $opp."
                            // With no separate close-loss line, a loss by one or two goals falls
                            // through to else.
                            outcome == MatchResult.LOSS && ga - gf >= 3 -> "$opp nas zdeklasował. Wracamy do deski kreślarskiej."
                            else -> "$opp okazał się za silny. Kampania dobiegła końca."
                        }
                    }
                }
                // Runs only after headline is fully decided; the text sits beside the 12dp icon in
                // the same row.
                Text(
                    " $headline",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
