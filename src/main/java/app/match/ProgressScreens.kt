// The player's progress screens the holders hand on to: stats, run history, export and import, achievements,
// trainer perks, album, skins (collection) and the hall of fame.
package app.match

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.CoinManager
import app.data.dao.FormationCount
import app.data.dao.OnlineStatRow
import app.data.dao.PlayerCount
import app.game3.Achievement
import app.game3.AppTheme
import app.game3.CardFrameUnlock
import app.game3.GoalCelebration
import app.game3.Perk
import app.game3.PerkUnlockRules
import app.game3.PitchTheme
import app.game3.Progression
import app.ui2.RunCard
import app.ui2.ScreenHeader
import com.seltevan.data.db.AchievementDao
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.AlbumEntity
import com.seltevan.data.db.DailyChallengeDao
import com.seltevan.data.db.HallOfFameDao
import com.seltevan.data.db.HallOfFameEntity
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.PredictHighScoreDao
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.RunEntity
import com.seltevan.data.db.SkinDao
import com.seltevan.data.db.TrainerPerkDao
import kotlinx.coroutines.launch

/** What the stats screen shows, read in one pass over the DAOs. */
internal class StatsSummary(
    val runs: Int, val champions: Int, val dreams: Int, val goalsFor: Int, val goalsAgainst: Int, val streak: Int,
    val topFormation: FormationCount?, val topPlayers: List<PlayerCount>, val dailyAttempts: Int, val dailyBest: Int?,
    val predictRuns: Int, val predictBest: Int, val predictChampions: Int, val online: List<OnlineStatRow>,
    val album: Int, val achievements: Int, val totalXp: Int,
)

/**
 * Reads every figure for the stats screen one DAO call after another; nothing runs in parallel.
 * The full run list is loaded only for the goal sums, while the run, champion and dream counts
 * come from their own count queries.
 */
internal suspend fun loadStats(
    runDao: RunDao, dailyChallengeDao: DailyChallengeDao, predictHighScoreDao: PredictHighScoreDao,
    onlineMatchDao: OnlineMatchDao, albumDao: AlbumDao, achievementDao: AchievementDao,
): StatsSummary {
    val runs = runDao.getAllRuns()
    // Signed length of the newest run of equal results: 2 champions in a row give 2, one elimination -1.
    val history = runDao.getChampionHistory()
    /**
     * The first element sets the sign and takeWhile counts how many equal values follow it, so
     * [false, false, true] gives -2. An empty history gives 0.
     */
    val streak = history.firstOrNull()?.let { first -> history.takeWhile { it == first }.size.let { if (first) it else -it } } ?: 0
    /**
     * The prediction high scores are read once and feed three fields: their count, the best
     * capital (0 when the list is empty) and how many are champion runs.
     */
    val predict = predictHighScoreDao.getAllHighScores()
    /**
     * totalXp adds CoinManager's bonus XP to the stored run XP. Both StatsContent and the
     * achievements screen it opens use this sum, so they show the same level.
     */
    return StatsSummary(
        runs = runDao.getRunCount(),
        champions = runDao.getChampionCount(),
        dreams = runDao.getDreamSevenNilCount(),
        goalsFor = runs.sumOf { it.totalScored },
        goalsAgainst = runs.sumOf { it.totalConceded },
        streak = streak,
        topFormation = runDao.getTopFormation(),
        topPlayers = runDao.getTopPlayers(),
        dailyAttempts = dailyChallengeDao.countAttempts(),
        dailyBest = dailyChallengeDao.getBestScore(),
        predictRuns = predict.size,
        predictBest = predict.maxOfOrNull { it.capital } ?: 0,
        predictChampions = predict.count { it.isChampion },
        online = onlineMatchDao.getAllMatches(),
        album = albumDao.getAlbumCount(),
        achievements = achievementDao.getAllAchievements(),
        totalXp = runDao.getTotalXp() + CoinManager.getBonusXp(),
    )
}

/**
 * The label sits left and the bold value right, because SpaceBetween pushes them to opposite edges
 * of the full-width row.
 */
@Composable
private fun StatLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
    }
}

/**
 * Emits a title and a divider straight into the caller's layout, so inside a Column they stack,
 * with the top padding separating one section from the one before it.
 */
@Composable
private fun Section(title: String) {
    Text(title, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    HorizontalDivider()
}

/** "Level 3", the XP total and the bar to the next level; at level 20 the bar is full. */
@Composable
private fun LevelCard(totalXp: Int, onClick: (() -> Unit)?) {
    val level = Progression.levelForXp(totalXp)
    // The card is clickable only when a callback is given; the achievements screen passes null, so
    // there it does nothing on tap.
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable { onClick() } else Modifier.fillMaxWidth()
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Level $level", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text("$totalXp XP", style = MaterialTheme.typography.titleMedium)
            }
            // The progress fraction is converted to Float and handed over as a lambda, which is
            // the form the indicator reads.
            val progress = Progression.levelProgress(totalXp).toFloat()
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
            // Any level of 20 or more shows "Max level" instead of the XP still needed.
            if (level >= 20) Text("Max level", style = MaterialTheme.typography.labelMedium)
            else Text("${Progression.xpToNextLevel(totalXp)} XP to level ${level + 1}", style = MaterialTheme.typography.labelMedium)
            // Shows the first unlock in list order whose level is above the current one, and
            // nothing when no such unlock remains.
            Progression.unlocks.firstOrNull { it.level > level }?.let {
                Text("Next: Lv ${it.level} – ${it.description}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
internal fun StatsContent(
    runDao: RunDao, dailyChallengeDao: DailyChallengeDao, predictHighScoreDao: PredictHighScoreDao,
    onlineMatchDao: OnlineMatchDao, albumDao: AlbumDao, achievementDao: AchievementDao,
    onBack: () -> Any?, onDreamBook: () -> Any?, onExport: () -> Any?, onAchievements: ((Int) -> Any?)?,
) {
    // The value starts as null, which means loading, and reloads only when runDao changes;
    // swapping one of the other DAOs alone does not rerun loadStats.
    val stats by produceState<StatsSummary?>(null, runDao) {
        value = loadStats(runDao, dailyChallengeDao, predictHighScoreDao, onlineMatchDao, albumDao, achievementDao)
    }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("Stats", onBack)
        // stats is a delegated property, so it is copied into a local to smart-cast it to non-null
        // below.
        val s = stats
        if (s == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // Ends the Column body early, leaving only the header and the spinner until the stats
            // arrive.
            return@Column
        }
        // weight(1f) gives the list the height left under the header so it can scroll.
        LazyColumn(Modifier.weight(1f)) {
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    OutlinedButton(onClick = { onDreamBook() }, modifier = Modifier.weight(1f)) { Text("Dream Book") }
                    OutlinedButton(onClick = { onExport() }, modifier = Modifier.weight(1f)) { Text("Backup") }
                }
                if (onAchievements != null) {
                    // Passes the loaded XP total on, so the achievements screen shows the same
                    // level as this card.
                    OutlinedButton(onClick = { onAchievements(s.totalXp) }, modifier = Modifier.fillMaxWidth()) { Text("Achievements") }
                }
                Spacer(Modifier.height(8.dp))
                // Wraps the Any?-returning callback into the () -> Unit that LevelCard takes; with
                // no callback the card gets null and stays unclickable.
                LevelCard(s.totalXp, onAchievements?.let { go -> { go(s.totalXp); Unit } })
            }
            item {
                Section("Runs")
                StatLine("Runs played", s.runs.toString())
                StatLine("Champions", s.champions.toString())
                // Derived rather than queried: 10 runs with 3 champions show 7 eliminated.
                StatLine("Eliminated", (s.runs - s.champions).toString())
                StatLine("Dream 7–0", s.dreams.toString())
                StatLine("Goals scored", s.goalsFor.toString())
                StatLine("Goals conceded", s.goalsAgainst.toString())
                // The signed streak becomes text: -2 shows "2 lost", and 0 shows "0 won".
                StatLine("Streak", if (s.streak >= 0) "${s.streak} won" else "${-s.streak} lost")
                // The line is left out when no top formation is returned.
                s.topFormation?.let { StatLine("Favourite formation", "${it.formation} (${it.cnt}×)") }
            }
            // The whole section is skipped when no player counts come back.
            if (s.topPlayers.isNotEmpty()) item {
                Section("Most picked")
                s.topPlayers.forEach { StatLine(it.playerName, "${it.cnt}×") }
            }
            item {
                Section("Daily challenge")
                StatLine("Attempts", s.dailyAttempts.toString())
                // A null best score, as when no attempt is stored, shows a dash.
                StatLine("Best score", s.dailyBest?.toString() ?: "–")
                Section("Predictions")
                StatLine("Runs", s.predictRuns.toString())
                StatLine("Best capital", s.predictBest.toString())
                StatLine("Champion runs", s.predictChampions.toString())
            }
            // Online stats appear only when rows exist, with one line per game type giving wins
            // out of total.
            if (s.online.isNotEmpty()) item {
                Section("Online")
                s.online.forEach { StatLine(it.gameType, "${it.wins} / ${it.total} won") }
            }
            item {
                Section("Collection")
                StatLine("Album legends", s.album.toString())
                // The total is the number of Achievement entries, so adding an entry raises it
                // without other changes.
                StatLine("Achievements", "${s.achievements} / ${Achievement.entries.size}")
            }
        }
    }
}

/** The history filters: every run, champions, eliminated runs, dream runs. */
internal enum class RunFilter(val label: String, val keep: (RunEntity) -> Boolean) {
    /**
     * RunsContent applies each predicate to the loaded list. Since ELIMINATED is the negation of
     * CHAMPIONS, their counts always add up to the ALL count.
     */
    ALL("All", { true }),
    CHAMPIONS("Champions", { it.champion }),
    ELIMINATED("Eliminated", { !it.champion }),
    /**
     * Dream runs are chosen by their own flag, independent of the champion flag.
     */
    DREAMS("Dreams", { it.dreamSevenNil }),
}

@Composable
internal fun RunsContent(runDao: RunDao, onBack: () -> Any?, onOpenRun: ((Long) -> Any?)?) {
    // Runs are loaded once per runDao and filtered in memory, so switching chips does not query
    // again.
    val runs by produceState<List<RunEntity>?>(null, runDao) { value = runDao.getAllRuns() }
    // The chosen filter survives recomposition but returns to ALL when the screen leaves
    // composition.
    val filter = remember { mutableStateOf(RunFilter.ALL) }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("History", onBack)
        // Four chips are wider than a narrow phone: the row scrolls rather than crush the last one.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            RunFilter.entries.forEach { f ->
                FilterChip(selected = filter.value == f, onClick = { filter.value = f }, label = { Text(f.label) })
            }
        }
        val list = runs
        when {
            list == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            else -> {
                // The filter is reapplied on every recomposition, so a chip change shows at once.
                val shown = list.filter(filter.value.keep)
                // This text also appears when runs exist but the chosen filter keeps none of them.
                if (shown.isEmpty()) Text("No runs yet", style = MaterialTheme.typography.bodyLarge)
                else LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keys by run id so each card keeps its identity across filter changes. With
                    // no onOpenRun, RunCard receives null.
                    items(shown, key = { it.id }) { run -> RunCard(run, onOpenRun?.let { open -> { open(run.id); Unit } }) }
                }
            }
        }
    }
}

@Composable
internal fun ExportContent(runDao: RunDao, onBack: () -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // null keeps the export message hidden until the first export starts.
    val exportStatus = remember { mutableStateOf<String?>(null) }
    // An empty string keeps the import message hidden; see the check at the bottom.
    val importStatus = remember { mutableStateOf("") }
    // Holds the clipboard text read on tap, shared as state with the importer.
    val clipText = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ScreenHeader("Backup", onBack)
        Text("Export all runs as JSON, or import runs copied to the clipboard.", style = MaterialTheme.typography.bodyMedium)
        // The export runs in the screen's composition scope, which is cancelled when the screen
        // leaves composition.
        Button(onClick = {
            scope.launch { ShareRunCoroutine(context, runDao, exportStatus, "Exporting…", "Export ready") }
        }, modifier = Modifier.fillMaxWidth()) { Text("Export runs") }
        exportStatus.value?.let { Text(it) }
        // Only the first clip item is read. A missing clip, zero items or an item without text all
        // end as an empty string.
        Button(onClick = {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipText.value = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""
            if (clipText.value.isBlank()) {
                // Blank text, including whitespace only, is reported without launching an import.
                importStatus.value = "Clipboard is empty"
            } else {
                // The import runs in the same scope, with its progress and failure messages
                // written to importStatus.
                scope.launch { RunImportStarter("Importing…", importStatus, context, "Import failed", clipText, runDao).run() }
            }
        }, modifier = Modifier.fillMaxWidth()) { Text("Import from clipboard") }
        // Shows the last import message once any is set.
        if (importStatus.value.isNotEmpty()) Text(importStatus.value)
    }
}

/** Unlocked achievements by name, read once per DAO. */
@Composable
internal fun AchievementsContent(xp: Int, achievementDao: AchievementDao, onPerks: () -> Any?, onBack: () -> Any?) {
    // Keyed to the DAO, so a new DAO starts again from null, which means loading.
    val unlocked = remember(achievementDao) { mutableStateOf<Set<String>?>(null) }
    // Converted to a set so each row's lookup by name is a set membership test.
    LaunchedEffect(achievementDao) { unlocked.value = achievementDao.getUnlockedAchievements().toSet() }
    // The level comes from the XP passed in, not from the database, so it matches the screen that
    // opened this one.
    val level = Progression.levelForXp(xp)
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("Achievements", onBack)
        val names = unlocked.value
        if (names == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // Leaves the Column with only the header and spinner until the names load.
            return@Column
        }
        LazyColumn(Modifier.weight(1f)) {
            item {
                LevelCard(xp, null)
                OutlinedButton(onClick = { onPerks() }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { Text("Trainer Perks") }
                Section("Level rewards")
            }
            // A reward is ticked once the level reaches it: at level 5, the rewards for levels 1
            // to 5 show ✓.
            items(Progression.unlocks) { reward ->
                StatLine("Lv ${reward.level} ${reward.description}", if (level >= reward.level) "✓" else "🔒")
            }
            // Only stored names that match an Achievement entry are counted, so stale names cannot
            // push the count above the total.
            item { Section("Achievements ${names.count { n -> Achievement.entries.any { it.name == n } }} / ${Achievement.entries.size}") }
            // Each row reads its unlock from the loaded set (AlbumItemContent), not null here.
            @Suppress("UNCHECKED_CAST")
            items(Achievement.entries.size) { index -> AlbumItemContent(Achievement.entries, unlocked as MutableState<Set<String>>, index) }
        }
    }
}

/** One perk point per level above the first; each unlocked perk spends one. */
internal fun perkPoints(xp: Int, unlocked: Set<Perk>): Int = Progression.levelForXp(xp) - 1 - unlocked.size

@Composable
internal fun TrainerPerksContent(dao: TrainerPerkDao, xp: Int, onBack: () -> Any?) {
    // Starts empty until LoadTrainerPerksLambda fills it from the DAO.
    val perks = remember { mutableStateOf<Set<Perk>>(emptySet()) }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The loader lambda is invoked with the effect's own coroutine scope, so it is cancelled if
    // dao changes or the screen leaves.
    LaunchedEffect(dao) { LoadTrainerPerksLambda(dao, perks)(this) }
    // Recomputed on each recomposition: level 4 with one perk owned gives 4 - 1 - 1 = 2. It can go
    // below zero, which is why the display clamps it to 0.
    val points = perkPoints(xp, perks.value)
    // Rebuilt on each recomposition, so the handler always sees the current points and perk set.
    val onPick = ChallengeCompletionHandler(points, scope, saving, perks, dao)
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("Trainer Perks", onBack)
        Text("Perk points: ${points.coerceAtLeast(0)}", style = MaterialTheme.typography.titleMedium)
        LazyColumn(Modifier.weight(1f)) {
            // groupBy keeps branches in the order they first appear and perks in entry order
            // within each branch.
            Perk.entries.groupBy { it.branch }.forEach { (branch, list) ->
                item { Section(branch.name.lowercase().replaceFirstChar { it.uppercase() }) }
                items(list) { perk ->
                    val owned = perk in perks.value
                    // A perk offers Unlock only when it is not owned and PerkUnlockRules accepts
                    // it for the current set.
                    val open = !owned && PerkUnlockRules.canUnlock(perk, perks.value)
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text("${perk.tier}. ${perk.label}", fontWeight = FontWeight.Bold)
                            Text(perk.description, style = MaterialTheme.typography.bodySmall)
                        }
                        when {
                            owned -> Text("Unlocked", color = MaterialTheme.colorScheme.primary)
                            // The button is disabled with no points left or while saving is true.
                            open -> Button(onClick = { onPick(perk) }, enabled = points > 0 && !saving.value) { Text("Unlock") }
                            else -> Text("Locked", style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun AlbumContent(albumDao: AlbumDao, onBack: () -> Any?) {
    // null means loading, which keeps it apart from an empty album.
    val albums = remember { mutableStateOf<List<AlbumEntity>?>(null) }
    // The collected count is kept apart from the list and filled by the same loader.
    val count = remember { mutableIntStateOf(0) }
    // The nullable list state is cast to a non-null type for the loader, which writes the loaded
    // list into it.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(albumDao) { LoadAlbumsTask(albumDao, albums as MutableState<List<AlbumEntity>>, count).run() }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("Album", onBack)
        Text("Legends collected: ${count.intValue}", style = MaterialTheme.typography.titleMedium)
        val list = albums.value
        when {
            list == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // Shown only after loading has finished with no entries.
            list.isEmpty() -> Text("No legends collected yet", style = MaterialTheme.typography.bodyLarge)
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // LazyColumn keys must be unique, so each playerName can appear only once in the
                // list.
                items(list, key = { it.playerName }) { Card(Modifier.fillMaxWidth()) { AlbumItemContent(it) } }
            }
        }
    }
}

/** A skin category as the skin tables name it, its title, and its skins; the first one is always owned. */
internal class SkinCategory(val type: String, val title: String, val skins: List<Pair<String, String>>)

/**
 * The card frames are "DEFAULT" followed by each distinct frame name that an achievement reward
 * unlocks, title-cased, so a name "GOLD" would read "Gold". Every other category lists its enum's
 * entries in order.
 */
internal val skinCategories = listOf(
    SkinCategory("PITCH", "Pitch", PitchTheme.entries.map { it.name to it.label }),
    SkinCategory("CARD_FRAME", "Card frame", listOf("DEFAULT" to "Default") +
        Achievement.entries.mapNotNull { (it.reward as? CardFrameUnlock)?.frameName }.distinct()
            .map { it to it.lowercase().replaceFirstChar { c -> c.uppercase() } }),
    SkinCategory("GOAL_ANIM", "Goal celebration", GoalCelebration.entries.map { it.name to it.label }),
    SkinCategory("THEME", "Theme", AppTheme.entries.map { it.name to it.label }),
)

@Composable
internal fun SkinsContent(skinDao: SkinDao, onBack: () -> Any?) {
    // Ids of the skins the player owns, across all categories.
    val unlocked = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Maps a category type to its equipped skin id; a missing type means the first skin is
    // equipped.
    val active = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val scope = rememberCoroutineScope()
    // The loader fills both states, using the effect's scope.
    LaunchedEffect(skinDao) { LoadSkinsLambda(skinDao, unlocked, active)(this) }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("Collection", onBack)
        LazyColumn(Modifier.weight(1f)) {
            skinCategories.forEach { category ->
                item { Section(category.title) }
                itemsIndexed(category.skins) { index, (id, label) ->
                    val owned = index == 0 || id in unlocked.value
                    // With no active entry for THEME, the first AppTheme entry counts as equipped.
                    val equipped = (active.value[category.type] ?: category.skins.first().first) == id
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(label, Modifier.weight(1f), fontWeight = if (equipped) FontWeight.Bold else FontWeight.Normal)
                        // equipped is checked first, so an equipped skin never shows an Equip
                        // button.
                        when {
                            equipped -> Text("EQUIPPED", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                            // Saving runs in the screen's scope and writes the new id into active,
                            // which moves the EQUIPPED mark.
                            owned -> OutlinedButton(onClick = {
                                scope.launch { SaveActiveSkinCoroutine(skinDao, category.type, id, active).run() }
                            }) { Text("Equip $label") }
                            else -> Text("Locked", style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun HallOfFameCard(rank: Int, entity: HallOfFameEntity) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("#$rank", Modifier.padding(end = 8.dp), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Black)
            Column(Modifier.weight(1f)) {
                Text(entity.teamName, fontWeight = FontWeight.Bold)
                Text("${entity.formation} \u2022 ${entity.tournament} \u2022 ${entity.difficulty}", style = MaterialTheme.typography.bodySmall)
                // Keeps the first three comma-separated names and appends "..." whenever any text
                // is left.
                val players = entity.playerNames.split(",").take(3).joinToString(", ")
                if (players.isNotEmpty()) Text("$players...", style = MaterialTheme.typography.labelSmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Stars are clamped to 0..5 on both sides: 3 gives ★★★☆☆, 7 gives five filled and
                // none empty, and -1 gives five empty.
                Text("★".repeat(entity.stars.coerceIn(0, 5)) + "☆".repeat((5 - entity.stars).coerceIn(0, 5)))
                Text("${entity.totalScored}-${entity.totalConceded}", fontWeight = FontWeight.Bold)
                if (entity.champion) Text("Champion", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

@Composable
internal fun HallOfFameContent(dao: HallOfFameDao, onBack: () -> Any?) {
    // Typed as List<Any>, so only the HallOfFameEntity items are kept when the screen reads it.
    val entries = remember { mutableStateOf<List<Any>?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(dao) { HallOfFameLoader(dao, entries as MutableState<List<Any>>).load() }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        ScreenHeader("Hall of Fame", onBack)
        // filterIsInstance drops any element that is not a HallOfFameEntity; null stays null,
        // meaning loading.
        val list = entries.value?.filterIsInstance<HallOfFameEntity>()
        when {
            list == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            list.isEmpty() -> Text("No teams in the hall of fame yet", style = MaterialTheme.typography.bodyLarge)
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The rank is the position in the loaded order plus one, and the key is the entity
                // id.
                itemsIndexed(list, key = { _, e -> e.id }) { index, e -> HallOfFameCard(index + 1, e) }
            }
        }
    }
}
