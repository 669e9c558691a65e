// The two steps of a reset to the bundled catalogue (ResetCatalogueJob), on CatalogueSeedLoader.
package app.match

import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader

/** Empties the team catalogue and forgets a custom import and the seeded version, so the asset seeds again. */
suspend fun CatalogueSeedLoader.clearAll() {
    database.teamDao().clearTeams()
    prefs.edit().remove("catalogue_custom").remove("catalogue_version").apply()
    BoardGenerator.groupCache.clear()
}

/** Seeds the bundled catalogue when it is not there. */
suspend fun CatalogueSeedLoader.ensureSeedData() = seedIfNeeded()
