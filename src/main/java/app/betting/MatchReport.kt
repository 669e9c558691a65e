// Stand-in: one played match under the name the predictions code uses.
package app.betting

typealias MatchReport = MatchResult2
