// Stand-in: the season phase enum as app.squad names it.
package app.squad

typealias SeasonPhase = app.game.SeasonPhase
