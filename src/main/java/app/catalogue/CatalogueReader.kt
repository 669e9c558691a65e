/*
 * Seeds the repository from the bundled catalogue.json asset, closing the stream afterwards.
 */
package app.catalogue

class CatalogueReader(
    val repository: CatalogueSeedLoader
) {

    suspend operator fun invoke() {
        repository.context.assets.open("catalogue.json").use { repository.seedFromStream(it) }
    }
}
