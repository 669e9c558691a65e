package app.game

/** The steps of a season: transfer window, tournament played, result, player development, summary. */
enum class SeasonPhase {
    IDLE,
    TRANSFER_WINDOW,
    SIMULATING,
    RESULT,
    DEVELOPMENT,
    SUMMARY,
}
