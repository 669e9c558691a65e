package app.match

import app.catalogue.GuessResult
import app.catalogue.GuessWhoPlayer
import app.catalogue.MatchLevel

/** The guessed player, under the names the screens give it. */
val GuessResult.player: GuessWhoPlayer get() = badge
val GuessResult.guessedPlayer: GuessWhoPlayer get() = badge

/** The two graded attributes (nationality, league), the two exact ones (club, position) and the two directions (year, rating). */
val GuessResult.primaryMatch: MatchLevel get() = nationalityMatch
val GuessResult.secondaryMatch: MatchLevel get() = leagueMatch
val GuessResult.primaryHit: Boolean get() = clubMatch
val GuessResult.secondaryHit: Boolean get() = positionMatch
val GuessResult.primaryDiff: Int get() = yearDirection
val GuessResult.secondaryDiff: Int get() = ratingDirection

/** A guess is the target when every attribute matches. */
val GuessResult.isCorrect: Boolean
    get() = nationalityMatch == MatchLevel.CORRECT && leagueMatch == MatchLevel.CORRECT && clubMatch && positionMatch &&
        yearDirection == 0 && ratingDirection == 0

/** One guess of the share grid: G (correct), O (close) or R (wrong) for each of the six attributes. */
fun GuessResult.shareLine(): String {
    fun grade(level: MatchLevel) = when (level.ordinal) { 0 -> "G"; 1 -> "O"; else -> "R" }
    return StringBuilder()
        .append(grade(nationalityMatch))
        .append(grade(leagueMatch))
        .append(if (clubMatch) "G" else "R")
        .append(if (positionMatch) "G" else "R")
        .append(if (yearDirection == 0) "G" else "O")
        .append(if (ratingDirection == 0) "G" else "O")
        .toString()
}

/** The end card's line naming the target. */
fun GuessWhoPlayer.getGameStatus(): String = "$name \u2014 $club ($nationality, $position)"
