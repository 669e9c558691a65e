/*
 * Each function draws one lazy list row by index: an achievement row marked unlocked when its name
 * is in the selected set, or a guess row followed by a thin divider.
 */
package app.match

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.game3.Achievement
import app.achievements.ui.AchievementRow
import app.catalogue.GuessResult
import app.match.GuessWhoScreens.GuessRow

@Composable
fun AlbumItemContent(
    items: List<Achievement>,
    selectedNames: MutableState<Set<String>>,
    index: Int
) {
    val item = items[index]
    val unlocked = selectedNames.value.contains(item.name)

    AchievementRow(item, unlocked)
}

@Composable
fun GuessResultItem(
    items: List<GuessResult>,
    selectedNames: MutableState<List<GuessResult>>,
    index: Int
) {
    val item = items[index]
    // Only the last selected entry is highlighted; an empty list gives null, so no row is.
    GuessRow(item, item == selectedNames.value.lastOrNull())
    HorizontalDivider(thickness = 0.5.dp)
}
