package app.data.dao

/** Player row for Guess Who. `rating` is non-null. */
data class GuessWhoPlayerRow(
    val name: String,
    val nationality: String,
    val league: String,
    val club: String,
    val position: String,
    val rating: Int,
    val year: Int,
)
