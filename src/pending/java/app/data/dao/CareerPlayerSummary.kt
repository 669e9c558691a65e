package app.data.dao

/**
 * Data-class equality compares all four fields, clubCount included.
 */
data class CareerPlayerSummary(
    val playerName: String,
    val nationality: String,
    val rating: Int,
    val clubCount: Int,
)
