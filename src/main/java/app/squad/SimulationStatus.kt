// Stand-in: the season phase as ActionCallback names it.
package app.squad

typealias SimulationStatus = app.game.SeasonPhase
