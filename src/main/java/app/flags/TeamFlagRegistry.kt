package app.flags

import androidx.compose.ui.graphics.Color

/** The registry drawTeamFlag reads: nation flag designs, and the club colour pairs of TeamData. */
object TeamFlagRegistry {
    val flags: Map<String, FlagDesign> get() = nationFlags

    @Suppress("UNCHECKED_CAST")
    val teamColors: Map<String, Pair<Color, Color>> =
        (TeamData.clubTeams as Map<String, f6.k_2>).mapValues { it.value.toPair() as Pair<Color, Color> }
}
