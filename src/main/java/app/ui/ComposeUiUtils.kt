// Holder of the achievement and album screens the route lambdas call by name.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.match.AchievementsContent
import app.match.AlbumContent
import com.seltevan.data.db.AchievementDao
import com.seltevan.data.db.AlbumDao

@Suppress("UNCHECKED_CAST")
object ComposeUiUtils {
    /** The "achievements?xp={xp}" route: level rewards and achievements; onPerks opens the trainer perks. */
    @JvmStatic
    fun AchievementsScreen(xp: Int, dao: AchievementDao, onPerks: () -> Any?, onBack: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AchievementsContent(xp, dao, onPerks, onBack) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The "album" route: the collected legends. */
    @JvmStatic
    fun AlbumScreen(dao: AlbumDao, onBack: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AlbumContent(dao, onBack) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
