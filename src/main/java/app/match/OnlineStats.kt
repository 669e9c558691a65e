package app.match

/** Online Guess Who results in the Guess Who stats: a win with its guesses, or a game played without one. */
object OnlineStats {
    fun recordWin(guesses: Int) = GameStats2.recordGuess(guesses)

    fun recordLoss() = GameStats2.recordGameStart()
}
