/*
 * Delegates seeding to the loader; the startup coroutines call it on the IO dispatcher.
 */
package app.game

import app.catalogue.CatalogueSeedLoader

internal suspend fun RefreshDataCoroutine(repo: CatalogueSeedLoader) {
    repo.seedIfNeeded()
}
