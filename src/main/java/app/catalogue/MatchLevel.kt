package app.catalogue

/** How close a guessed attribute is to the target's: the same, sharing a group (CLOSE), or neither. */
enum class MatchLevel { CORRECT, CLOSE, WRONG }
