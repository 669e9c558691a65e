package app.catalogue

/**
 * One player's catalogue entry; image, hint and nationality may be absent.
 */
data class CataloguePlayer(
    val name: String,
    val positions: List<String>,
    val rating: Int,
    val imageUrl: String?,
    val hint: String?,
    val nationality: String?
)
