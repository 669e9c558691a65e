// Stand-in: the random stream of one match, decoded from its seed.
package app.board

import kotlin.random.Random

object BoardDecoder {
    fun fromLong(seed: Long): Random = Random(seed)

    /** The "trainer_perk?xp={xp}" route: the perk tree, points from the XP's level, unlock and save. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TrainerPerksScreen(dao: com.seltevan.data.db.TrainerPerkDao, xp: Int, onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.match.TrainerPerksContent(dao, xp, onBack) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
