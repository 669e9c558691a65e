/*
 * Calls repository.applyDifficulty with the current difficulty on entry, then again each time
 * settingsState holds a new value.
 */
package app.match

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.Difficulty

@Composable
private fun SettingsSaver(repository: BoardGenerator, settingsState: MutableState<Difficulty>) {
    LaunchedEffect(settingsState.value) { repository.applyDifficulty(settingsState.value) }
}
