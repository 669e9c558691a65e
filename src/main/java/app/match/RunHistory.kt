package app.match

import androidx.room.withTransaction
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.AppDatabase

/** Deletes every stored run with its players, in the database this DAO holder was built on. */
suspend fun Bb.m() {
    val db = s as AppDatabase
    db.withTransaction {
        db.runDao().deleteAllRunPlayers()
        db.runDao().deleteAllRuns()
    }
}
