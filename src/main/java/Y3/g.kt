// Y3.g: androidx.room.Room.databaseBuilder under an invented name (L), with its builder as the app start calls it.
package Y3

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

object g {
    @JvmStatic
    fun <T : RoomDatabase> L(context: Context, klass: Class<T>, name: String): Builder<T> = Builder(Room.databaseBuilder(context, klass, name))

    /**
     * RoomDatabase.Builder under invented names: a = addMigrations, b = build; l and m are the builder's requireMigration
     * and allowDestructiveMigrationOnDowngrade flags (both true is fallbackToDestructiveMigrationOnDowngrade).
     */
    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        @JvmField var l = true
        @JvmField var m = false

        fun a(vararg migrations: Migration) {
            builder.addMigrations(*migrations)
        }

        fun b(): T {
            if (!l) builder.fallbackToDestructiveMigration(false)
            if (m) builder.fallbackToDestructiveMigrationOnDowngrade(false)
            return builder.build()
        }
    }
}
