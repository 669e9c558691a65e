/*
 * Suspends while the loader's seedIfNeeded call runs, the same step as RefreshDataCoroutine.
 */
package app.game

import app.catalogue.CatalogueSeedLoader

internal suspend fun LoadDataCoroutine(repo: CatalogueSeedLoader) {
    repo.seedIfNeeded()
}
