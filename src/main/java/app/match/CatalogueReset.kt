// The two steps of a reset to the bundled catalogue (ResetCatalogueJob), on CatalogueSeedLoader.
package app.match

import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader

/** Empties the team catalogue and its cached groups. */
suspend fun CatalogueSeedLoader.clearAll() {
    database.teamDao().clearTeams()
    BoardGenerator.groupCache.clear()
}

/** Forgets a custom import and the seeded version, so the bundled catalogue seeds again (resetCatalogueCache). */
suspend fun CatalogueSeedLoader.ensureSeedData() = resetCatalogueCache(this)
