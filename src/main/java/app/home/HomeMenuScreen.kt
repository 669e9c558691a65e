/*
 * Draws the home menu as one scrolling column: the app name, a line with the level and streak, an
 * optional coins-and-ad strip, eight filled tiles for the game modes and six outlined entries for
 * the other screens. Each button runs the callback it was given and ignores the value that
 * callback returns.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.CoinsAndRewardedAd
import com.google.android.gms.internal.ads.Bb
import com.seltevan.R

/**
 * The home menu: one tile a mode, then the app's other screens, each calling the action it is
 * handed. The season values show as one line under the title.
 */
@Composable
fun HomeMenuScreen(
    onDraft: () -> Any?,
    onHistory: () -> Any?,
    onAlbum: () -> Any?,
    onDailyChallenge: () -> Any?,
    onStats: () -> Any?,
    onSettings: () -> Any?,
    onCoop: () -> Any?,
    onQuiz: () -> Any?,
    onBingo: () -> Any?,
    onPredictions: () -> Any?,
    onCareer: () -> Any?,
    onGuessWho: () -> Any?,
    onTab: (Int) -> Any?,
    onCollection: () -> Any?,
    onHallOfFame: () -> Any?,
    lastResult: Pair<Int, Int>?,
    resultIndex: Int,
    level: Int,
    progress: Float,
    selectedTab: Int,
    streak: Int,
    phaseCount: Int,
    adLoader: Bb? = null,
) {
    // The column scrolls because the twelve or more full-width buttons can be taller than the
    // screen, and the status bar padding keeps the title clear of the system bar.
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        // Only level and streak reach this line; the other numeric parameters are not read
        // anywhere in this composable.
        Text("Level $level · Streak $streak", style = MaterialTheme.typography.bodyMedium)
        // The strip is composed only when an adLoader is passed in, so the default of null hides
        // it.
        adLoader?.let { CoinsAndRewardedAd(it) }
        ModeTile("Draft Battles", onDraft)
        ModeTile("Career", onCareer)
        ModeTile("Guess Who", onGuessWho)
        ModeTile("Quiz", onQuiz)
        ModeTile("Grid", onBingo)
        ModeTile("Predict", onPredictions)
        ModeTile("Co-op", onCoop)
        ModeTile("Daily Challenge", onDailyChallenge)
        MenuEntry("Stats", onStats)
        MenuEntry("History", onHistory)
        MenuEntry("Album", onAlbum)
        MenuEntry("Collection", onCollection)
        MenuEntry("Hall of Fame", onHallOfFame)
        MenuEntry("Settings", onSettings)
    }
}

/**
 * A mode gets a filled Button so it stands out from the outlined MenuEntry buttons of the
 * secondary screens.
 */
@Composable
private fun ModeTile(label: String, onClick: () -> Any?) {
    // The callbacks return Any?, so each one is wrapped in a lambda that drops the result to fit
    // the Unit-returning onClick that Button expects.
    Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text(label) }
}

@Composable
private fun MenuEntry(label: String, onClick: () -> Any?) {
    OutlinedButton(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
