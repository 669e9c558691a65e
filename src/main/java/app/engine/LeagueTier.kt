// Stand-in: LeagueTier is the competition Format (its threshold: app.match.FormatNames).
package app.engine

typealias LeagueTier = Format
