// app.util.CatalogueRange: a Room migration from startVersion to endVersion whose body is a function of the database.
package app.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CatalogueRange(startVersion: Int, endVersion: Int, private val body: (Any?) -> Any?) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        body(db)
    }
}
