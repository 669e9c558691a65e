package app.betting

/**
 * A side's attack, midfield and defence strength for the match engine.
 */
data class TeamStrength(
    val atk: Double,
    val mid: Double,
    val def: Double,
)
