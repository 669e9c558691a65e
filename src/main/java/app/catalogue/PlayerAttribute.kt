package app.catalogue

/** The attributes of a player a clue can reveal. */
enum class PlayerAttribute { NATIONALITY, CLUB, POSITION }
