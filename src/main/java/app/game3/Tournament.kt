package app.game3

/** The competition a campaign is played in; the same enum as [Competition]. */
typealias Tournament = Competition
