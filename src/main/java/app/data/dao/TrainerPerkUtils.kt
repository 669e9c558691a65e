// Stand-in: the perk loading helper as the season code names it.
package app.data.dao

import app.game3.Perk
import com.seltevan.data.db.TrainerPerkDao

object TrainerPerkUtils {
    suspend fun collectPerks(dao: TrainerPerkDao): Set<Perk> = app.data.dao.collectPerks(dao)
}
