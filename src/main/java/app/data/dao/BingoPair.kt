package app.data.dao

/** One (club × country) Bingo cell. */
data class BingoPair(val club: String, val country: String, val playerName: String)
