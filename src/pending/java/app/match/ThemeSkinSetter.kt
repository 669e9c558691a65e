/*
 * Maps kind to a skin category (0 to PITCH, 1 to CARD_FRAME, 2 to GOAL_ANIM, any other to THEME).
 * It then passes that category and the given id to MatchContent.applySkinSetting.
 */
package app.match

import app.content.MatchContent
import app.core.AppScope
import app.state.MutableState
import com.seltevan.data.db.SkinDao

class ThemeSkinSetter(
    private val scope: AppScope,
    private val skinDao: SkinDao,
    private val stateTarget: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override operator fun invoke(id: String) {
        val category = when (kind) {
            0 -> "PITCH"
            1 -> "CARD_FRAME"
            2 -> "GOAL_ANIM"
            else -> "THEME"
        }
        MatchContent.applySkinSetting(scope, skinDao, stateTarget, category, id)
    }
}
