// The "settings" and "privacy_policy" routes (AppHelpers.SettingsScreen), and the coin balance with its rewarded ad
// offer, drawn from the pieces the first commit keeps for them (DialogButtonContent, SaveTextToStore,
// StartServiceCoroutine, prefsLoadCoroutine, WriteIntAction, the reset jobs, ImportUriLambda).
package app.match

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.ads.ShowAdClick
import app.catalogue.AdsAndReview
import app.catalogue.CatalogueSeedLoader
import app.catalogue.CoinManager
import app.catalogue.DailyReminderScheduler
import app.catalogue.LanguageManager
import app.catalogue.QuizTimerSettings
import app.catalogue.WriteIntAction
import app.catalogue.settingsDataStore
import com.google.android.gms.internal.ads.Bb
import com.seltevan.R
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The settings: team name, language, dark mode and dynamic colour, sound, quiz timer, the daily reminder, the
 * resets behind their dialogs (run history, coins, statistics, high scores), the catalogue reset and the import of
 * a custom catalogue from a JSON file, and the privacy policy. [adLoader] holds the database.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SettingsRoute(
    darkTheme: Boolean,
    onToggleDarkTheme: () -> Any?,
    soundEnabled: Boolean,
    onToggleSound: () -> Any?,
    onBack: () -> Any?,
    onPrivacyPolicy: () -> Any?,
    adLoader: Bb,
) {
    // appContext serves every store and manager call below; this composition context is kept only
    // so findActivity can reach the hosting Activity for the interstitial.
    val context = LocalContext.current
    val appContext = context.applicationContext
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    val store = appContext.settingsDataStore
    // The loader is rebuilt only when adLoader changes. Its database is read from adLoader's s and
    // cast to AppDatabase, so any other type there throws ClassCastException on first composition.
    val seedLoader = remember(adLoader) { CatalogueSeedLoader(appContext, adLoader.s as AppDatabase) }

    // Holds the name being typed, typed as Any? and cast to String in the field. It starts empty
    // and is filled once from the stored flow's first value, so anything typed before that load
    // finishes is replaced.
    val teamName = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) { teamName.value = AdsAndReview.getTeamNameFlow(appContext).first() }
    // These four settings each map the same DataStore flow to one key, with a default when the key
    // is absent (empty code, false, 0 seconds, false). remember keeps one mapped flow instead of
    // building a new one on each recomposition, and collectAsState recomposes the screen when the
    // stored value changes.
    val language by remember { store.data.map { it[LanguageManager.languageKey] ?: "" } }.collectAsState("")
    val dynamicColor by remember { store.data.map { it[AdsAndReview.dynamicColorKey] ?: false } }.collectAsState(false)
    val quizTimer by remember { store.data.map { it[QuizTimerSettings.timerSecondsKey] ?: 0 } }.collectAsState(0)
    val reminder by remember { store.data.map { it[DailyReminderScheduler.reminderEnabledKey] ?: false } }.collectAsState(false)
    val catalogueStatus = remember { mutableStateOf("") }
    // init runs before getCoins. After this first read the balance changes here only through the
    // two reset dialogs, so coins earned elsewhere while this screen is open are not shown.
    val coins = remember { mutableIntStateOf(CoinManager.run { init(appContext); getCoins() }) }

    val clearHistoryDialog = remember { mutableStateOf(false) }
    val resetCoinsDialog = remember { mutableStateOf(false) }
    val resetStatsDialog = remember { mutableStateOf(false) }
    val resetHighScoresDialog = remember { mutableStateOf(false) }

    // GetContent returns null when the picker is cancelled, and then nothing happens. Otherwise
    // the import runs in this screen's scope with "Importing..." and catalogueStatus, whose text
    // shows under the Catalogue heading.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                ImportUriLambda("Importing...", catalogueStatus, appContext, uri, seedLoader)(this)
            }
        }
    }

    Scaffold(snackbarHost = { SnackbarHost(snackbarHost) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_back), "Back") }
                Text("Settings", style = MaterialTheme.typography.headlineSmall)
            }

            SectionTitle("Team name")
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = teamName.value as String,
                    onValueChange = { teamName.value = it },
                    label = { Text("Team name") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(8.dp))
                // Typing changes only the local state; only this button stores it, and the
                // snackbar appears after SaveTextToStore returns.
                Button(onClick = {
                    scope.launch {
                        SaveTextToStore(appContext, teamName)
                        snackbarHost.showSnackbar("Team name saved")
                    }
                }) { Text("Save") }
            }

            SectionTitle("Language")
            var languageMenu by remember { mutableStateOf(false) }
            // The label is looked up by stored code, so an empty or unknown code shows "System".
            val languageLabel = LanguageManager.languages.firstOrNull { it.first == language }?.second ?: "System"
            ExposedDropdownMenuBox(expanded = languageMenu, onExpandedChange = { languageMenu = it }) {
                OutlinedTextField(
                    value = languageLabel,
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Language") },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(languageMenu) },
                    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                )
                ExposedDropdownMenu(expanded = languageMenu, onDismissRequest = { languageMenu = false }) {
                    // Each pick closes the menu first and then hands the language code to
                    // StartServiceCoroutine in the screen's scope.
                    LanguageManager.languages.forEach { (code, name) ->
                        DropdownMenuItem(text = { Text(name) }, onClick = {
                            languageMenu = false
                            scope.launch { StartServiceCoroutine(appContext, code) }
                        })
                    }
                }
            }

            SectionTitle("Appearance")
            // Dark mode and sound belong to the caller: the switch shows the value passed in, and
            // a tap only calls back.
            ToggleRow("Dark mode", darkTheme) { onToggleDarkTheme() }
            // The value passed on is the negation of the collected value. Since checked comes from
            // the flow, the switch moves only once the store emits the change.
            ToggleRow("Dynamic colour", dynamicColor) { scope.launch { prefsLoadCoroutine(appContext, !dynamicColor) } }
            ToggleRow("Sound effects", soundEnabled) { onToggleSound() }
            ToggleRow("Daily challenge reminder", reminder) { scope.launch { applyFlagCoroutine(appContext, !reminder) } }

            SectionTitle("Quiz timer")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // timerOptions is cast to List<Int> unchecked. A chip is selected when its seconds
                // equal the stored timer, and 0 is labelled "Off", so an unset timer (default 0)
                // selects "Off" if the options include 0.
                @Suppress("UNCHECKED_CAST")
                (QuizTimerSettings.timerOptions as List<Int>).forEach { seconds ->
                    FilterChip(
                        selected = quizTimer == seconds,
                        onClick = {
                            scope.launch {
                                // WriteIntAction is cast to the edit block type DataStore expects;
                                // the selected chip then follows quizTimer once the flow emits.
                                @Suppress("UNCHECKED_CAST")
                                store.edit(WriteIntAction(seconds, null) as suspend (MutablePreferences) -> Unit)
                            }
                        },
                        label = { Text(if (seconds == 0) "Off" else "${seconds}s") },
                    )
                }
            }

            SectionTitle("Catalogue")
            if (catalogueStatus.value.isNotEmpty()) Text(catalogueStatus.value, style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only files matching the application/json MIME type are offered; the chosen uri
                // arrives in importLauncher's callback.
                OutlinedButton(onClick = { importLauncher.launch("application/json") }) { Text("Import catalogue") }
                OutlinedButton(onClick = {
                    scope.launch { ResetCatalogueJob(catalogueStatus, seedLoader).run() }
                }) { Text("Reset catalogue") }
            }

            SectionTitle("Data")
            // This line reads the local coins state, which the coin and statistics resets refresh
            // right after CoinManager.reset.
            Text("Coins: ${coins.intValue}", style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = { resetStatsDialog.value = true }) { DialogButtonContent.resetStatisticsButton(null) }
            TextButton(onClick = { clearHistoryDialog.value = true }) { DialogButtonContent.clearRunHistoryButton(null) }
            TextButton(onClick = { resetCoinsDialog.value = true }) { DialogButtonContent.resetCoinBalanceButton(null) }
            // The label uses the error colour at 70% alpha, marking the reset as destructive.
            TextButton(onClick = { resetHighScoresDialog.value = true }) { Text("Reset high scores", color = MaterialTheme.colorScheme.error.copy(alpha = 0.7f)) }

            HorizontalDivider()
            TextButton(onClick = { onPrivacyPolicy() }) { Text("Privacy Policy") }
        }
    }

    // Each dialog is drawn outside the Scaffold while its flag is true. ConfirmDialog clears the
    // flag before running the action, so one confirm runs it once.
    if (clearHistoryDialog.value) {
        ConfirmDialog(
            clearHistoryDialog,
            title = { Text("Clear Run History?") },
            text = { Text("This will delete all draft campaign history, and the run statistics derived from it. Guess Who stats and your coin balance are kept.") },
            confirm = { DialogButtonContent.clearTextButton(null) },
            dismiss = { DialogButtonContent.cancelTextButton(null) },
        ) { scope.launch { ClearHistoryAction(adLoader, snackbarHost).invoke() } }
    }
    if (resetCoinsDialog.value) {
        ConfirmDialog(
            resetCoinsDialog,
            title = { Text("Reset Coin Balance?") },
            text = { Text("This will reset your coins to 50 (starting amount).") },
            confirm = { DialogButtonContent.resetTextButton(null) },
            dismiss = { DialogButtonContent.cancelOutlinedTextButton(null) },
        ) {
            // The coin reset happens at once, before the launched message.
            CoinManager.reset(appContext)
            // Reading the balance back right after the reset updates the Coins line before the
            // launched message appears.
            coins.intValue = CoinManager.getCoins()
            scope.launch { ResetCoinsAction(snackbarHost).reset() }
        }
    }
    if (resetStatsDialog.value) {
        ConfirmDialog(
            resetStatsDialog,
            title = { Text("Reset Statistics?") },
            text = { Text("This clears your draft run stats and history, your Guess Who stats and your coin balance. Daily Challenge, Predictions, online match records, stickers and achievements are kept. This cannot be undone.") },
            confirm = { DialogButtonContent.resetAnotherTextButton(null) },
            dismiss = { DialogButtonContent.cancelTextButtonAlt(null) },
        ) {
            // The synchronous parts come first: Guess Who counters, coins and the visible balance.
            // The interstitial follows, and the launched job comes last.
            resetGuessWhoStats()
            CoinManager.reset(appContext)
            coins.intValue = CoinManager.getCoins()
            // If no Activity is found up the wrapper chain, the reset goes on without an ad.
            context.findActivity()?.let { showInterstitial(it) }
            scope.launch { StatsResetJob(adLoader, snackbarHost) }
        }
    }
    if (resetHighScoresDialog.value) {
        ConfirmDialog(
            resetHighScoresDialog,
            title = { Text("Reset High Scores?") },
            text = { Text("This clears the best scores kept for each difficulty.") },
            confirm = { DialogButtonContent.resetTextButton(null) },
            dismiss = { DialogButtonContent.cancelTextButton(null) },
        ) {
            // High scores are kept in the "career_path" SharedPreferences. Every key starting with
            // "high_score_" is removed in one editor and written with apply, which returns at once
            // and saves in the background; all other keys stay.
            val prefs = appContext.getSharedPreferences("career_path", Context.MODE_PRIVATE)
            prefs.edit().apply { prefs.all.keys.filter { it.startsWith("high_score_") }.forEach { remove(it) } }.apply()
            scope.launch { snackbarHost.showSnackbar("High scores reset") }
        }
    }
}

/** The privacy policy page, the app's bundled asset in a WebView. */
@Composable
fun PrivacyPolicyRoute(onBack: () -> Any?) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_back), "Back") }
            Text("Privacy Policy", style = MaterialTheme.typography.titleLarge)
        }
        // The factory runs once per WebView, so the bundled asset is loaded once and read from the
        // APK through the android_asset path, with no network.
        AndroidView(factory = { context: Context ->
            WebView(context).apply { loadUrl("file:///android_asset/privacy_policy.html") }
        }, modifier = Modifier.fillMaxSize())
    }
}

/**
 * The coin balance and the "+100" button (described "Watch ad for 100 coins"): it shows the rewarded ad (ShowAdClick),
 * which adds 100 coins when its reward is reported.
 */
@Composable
fun CoinsAndRewardedAd(adLoader: Bb, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    val adShowing = remember { mutableStateOf(false) }
    // init has to come before getCoins; the shown balance starts from the stored value.
    val coins = remember { mutableIntStateOf(CoinManager.run { init(context); getCoins() }) }
    // The balance is read again when the reward's message shows, so the reward shows at once.
    LaunchedEffect(snackbarHost.currentSnackbarData) { coins.intValue = CoinManager.getCoins() }
    // Remembered per context, scope and adLoader, so recomposition keeps one handler; adShowing is
    // the state it shares with this composable.
    val onWatch = remember(context, scope, adLoader) { ShowAdClick(context, scope, adShowing, adLoader, snackbarHost) }
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(painterResource(R.drawable.ic_coin_gold), null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.tertiary)
            Text("${coins.intValue} coins")
            OutlinedButton(onClick = onWatch, modifier = Modifier.semantics { contentDescription = "Watch ad for 100 coins" }) { Text("+100") }
        }
        SnackbarHost(snackbarHost)
    }
}

@Composable
private fun SectionTitle(text: String) {
    // The 8dp top padding adds space above each heading beyond the column's own 8dp spacing.
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

/** A labelled switch; tapping the label toggles it too. */
@Composable
private fun ToggleRow(label: String, checked: Boolean, onToggle: () -> Unit) {
    // The whole row is toggleable with Role.Switch, so it reads as one switch for accessibility.
    // The Switch gets a null onCheckedChange, so a tap anywhere on the row toggles once.
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = { onToggle() }).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** A confirmation: the confirm button closes the dialog ([shown] false) and runs [onConfirm]. */
@Composable
private fun ConfirmDialog(
    shown: MutableState<Boolean>,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    confirm: @Composable () -> Unit,
    dismiss: @Composable () -> Unit,
    onConfirm: () -> Unit,
) {
    // Tapping outside, pressing back or pressing dismiss only clears the flag; onConfirm runs only
    // from the confirm button.
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = title,
        text = text,
        confirmButton = { TextButton(onClick = { shown.value = false; onConfirm() }) { confirm() } },
        dismissButton = { TextButton(onClick = { shown.value = false }) { dismiss() } },
    )
}

/** Guess Who's counters back to zero, stored. */
private fun resetGuessWhoStats() {
    // i(0) is called on each of the five counters, and then one save call follows.
    listOf(GameStats2.gamesPlayed, GameStats2.gamesWon, GameStats2.totalGuesses, GameStats2.currentStreak, GameStats2.bestStreak)
        .forEach { it.i(0) }
    GameStats2.save()
}

/** The interstitial that goes with a statistics reset, when one is loaded; another is requested. */
private fun showInterstitial(activity: Activity) {
    // With no interstitial cached, the function does nothing.
    val ad = AdsAndReview.interstitialAd ?: return
    ad.b(activity)
    // The cached ad is cleared before the new request, so a later reset finds no ad until one is
    // stored in interstitialAd again.
    AdsAndReview.interstitialAd = null
    AdsAndReview.loadAds(activity)
}

/**
 * Unwraps ContextWrapper layers through baseContext until it reaches an Activity; any other
 * context ends in null. tailrec makes the recursion a loop.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
