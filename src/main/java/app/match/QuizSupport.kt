// Shim: the names the career and squad quiz pieces give catalogue calls and player fields, handing on to BoardGenerator and app.game3.
package app.match

import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import app.game3.Competition
import app.game3.Difficulty
import app.game3.Player
import app.game3.Squad

/** Career quiz candidates of a difficulty, as FilterEligibleCoroutine loads them. */
suspend fun BoardGenerator.loadCareerPlayers(difficulty: Difficulty): List<CareerPlayerSummary> = findPlayers(difficulty)

/** Distinct player names holding the text (accents and case ignored), for the guess suggestions. */
suspend fun BoardGenerator.search(query: String): List<String> = searchPlayersByName(query).map { it.name }.distinct()

val Player.overall: Int get() = rating

val Player.nationality: String get() = nation

/** The name a squad quiz row hides and its letter hints uncover. */
val Player.teamName: String get() = name

val Squad.competition: Competition get() = tournament

/** The hints a squad quiz row can show: the name's letters, nationality, club and a rating band. */
enum class LetterMode { FIRST_LETTER, NATIONALITY, CLUB, OVERALL }

/** Letters a paid letter hint adds per step; LetterMapUpdater reads it before storing a step. */
val multiplierSteps: Int = 1

/** S.b0_2's intValue getter under the name the compiled app.match pieces call it by. */
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
