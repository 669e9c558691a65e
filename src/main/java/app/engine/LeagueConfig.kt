// Stand-in: LeagueConfig is the competition Format under the name the predictions code uses (its member names: app.match.FormatNames).
package app.engine

typealias LeagueConfig = Format
