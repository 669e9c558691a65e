package app.betting

/** One played match: MatchResult and MatchResult2 are one class. */
typealias MatchResult = MatchResult2
