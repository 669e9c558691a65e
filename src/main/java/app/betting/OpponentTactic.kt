package app.betting

/** The opponent's match tactic: app.betting.Tactic under the name the match engine gives it. */
typealias OpponentTactic = Tactic
