package app.match

import app.catalogue.CatalogueSeedLoader

/**
 * Clears catalogue cache keys and reruns seeding.
 */
internal suspend fun resetCatalogueCache(loader: CatalogueSeedLoader) {
    // `apply()` updates the in-memory preferences right away, before the disk write finishes.
    loader.prefs
        .edit()
        .remove("catalogue_custom")
        .putInt("catalogue_version", 0)
        .apply()
    loader.seedIfNeeded()
}
