/*
 * Holds one parsed team with its players for catalogue insertion.
 */
package app.catalogue

data class CatalogueTeam(
    val name: String,
    val tournament: String?,
    val year: Int,
    val tier: String?,
    val players: ArrayList<CataloguePlayer>
)
