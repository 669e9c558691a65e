/*
 * Holds a fixed array of sixteen CatalogueRange entries, each wrapping a DispatchLambda, and a
 * suspend helper that turns stored trainer perk rows into Perk constants. The two are independent:
 * the table is built once at class load, while the helper queries the DAO on each call.
 */
package app.data.dao

import app.catalogue.DispatchLambda
import app.game3.Perk
import app.util.CatalogueRange
import com.seltevan.data.db.TrainerPerkDao

/** Consecutive version steps 1→2 … 16→17, each paired with its handler. */
val dispatchTable = arrayOf(CatalogueRange(1, 2, DispatchLambda(1)), CatalogueRange(2, 3, DispatchLambda(14)), CatalogueRange(3, 4, DispatchLambda(15)), CatalogueRange(4, 5, DispatchLambda(16)), CatalogueRange(5, 6, DispatchLambda(2)), CatalogueRange(6, 7, DispatchLambda(3)), CatalogueRange(7, 8, DispatchLambda(4)), CatalogueRange(8, 9, DispatchLambda(5)), CatalogueRange(9, 10, DispatchLambda(6)), CatalogueRange(10, 11, DispatchLambda(7)), CatalogueRange(11, 12, DispatchLambda(8)), CatalogueRange(12, 13, DispatchLambda(9)), CatalogueRange(13, 14, DispatchLambda(10)), CatalogueRange(14, 15, DispatchLambda(11)), CatalogueRange(15, 16, DispatchLambda(12)), CatalogueRange(16, 17, DispatchLambda(13)))

/**
 * Collects Perk values from the stored perk names, skipping names with no matching Perk.
 */
suspend fun collectPerks(dao: TrainerPerkDao): Set<Perk> = buildSet {
    // Each perkId must equal a constant's name exactly, so a different letter case is dropped.
    // Rows naming the same perk collapse into one entry because the result is a set.
    dao.getTrainerPerks().forEach { entity ->
        add(Perk.entries.firstOrNull { it.name == entity.perkId } ?: return@forEach)
    }
}
