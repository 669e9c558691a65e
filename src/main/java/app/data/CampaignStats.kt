package app.data

import app.catalogue.DraftRepository
import app.game3.PlayerStats
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.AppDatabase

/**
 * The player's campaign record (wins, goals, clean sheets, formations, tournaments and difficulties
 * won, XP), read from the runs stored in the database this DAO holder was built on.
 */
suspend fun Bb.v(): PlayerStats {
    val db = s as AppDatabase
    return DraftRepository(db.achievementDao(), db.runDao(), db.albumDao(), db.skinDao()).computeMatchStats()
}
