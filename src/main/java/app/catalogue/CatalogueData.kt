package app.catalogue

/** A catalogue as JSON holds it: its teams, each with its players. */
data class CatalogueData(val teams: List<CatalogueTeam>)
