package app.game3

/**
 * Campaign difficulty, easiest first; the match engine reads the ordinal (0 to 5) to scale the
 * points needed to advance.
 */
enum class Difficulty {
    Beginner,
    Amateur,
    SemiPro,
    Professional,
    WorldClass,
    Legend,
}
