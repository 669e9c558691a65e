package app.game3

/** A squad's playing style; the same enum as [Tactic]. */
typealias Style = Tactic
