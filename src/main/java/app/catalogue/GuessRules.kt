@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.catalogue

/** The rules of a guess in Guess Who and Who Are Ya: the per-attribute comparison and the labels. */
object GuessRules {
    /** The three-letter code of a nationality, as the flags and hint cells show it. */
    fun nationLabel(nationality: String): String = FootballData.codeFor(nationality)

    /** Compares a guessed player with the target, one feedback per attribute. */
    fun evaluate(guess: GuessWhoPlayer, target: GuessWhoPlayer): GuessResult = FootballData.compareTeams(guess, target)
}
