/*
 * Walks entriesState from selectedIndex onward, loading each entry's career on the IO dispatcher
 * until one qualifies, then fills the caller's round states from that entry. The index is left on
 * the chosen entry, so a later run starts from it again unless the caller moves selectedIndex
 * first. Every state lives in holders owned by the caller; this job only reads and writes them. A
 * run ends either in the finished branch or with a prepared round, never both.
 */
package app.match

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import app.game3.Difficulty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine job that moves to the next entry with at least two career items and prepares the round state for it.
// When no entry is left it marks the run finished and stores a new best count in the preferences.
internal class RestoreSelectionJob(
    private val limit: Int,
    private val prefs: SharedPreferences,
    private val prefKey: String,
    private val selectedIndex: MutableIntState,
    private val entriesState: MutableState<List<CareerPlayerSummary>>,
    private val loadedCount: MutableIntState,
    private val totalCount: MutableIntState,
    private val repository: BoardGenerator,
    private val titleState: MutableState<String>,
    private val numberState: MutableIntState,
    private val subtitleState: MutableState<String>,
    private val detailState: MutableState<String>,
    private val modeState: MutableState<Difficulty>,
    private val listState: MutableState<List<Any?>>,
    private val sizeCounter: MutableIntState,
    private val textState: MutableState<String>,
    private val errorState: MutableState<Any?>,
    private val filterState: MutableState<List<Any?>>,
    private val boolState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,
    private val versionCounter: MutableIntState,
    private val flagState: MutableState<Boolean>,
    private val advanceCounter: MutableIntState,
    private val doneState: MutableState<Boolean>,
    private val finishedFlag: MutableState<Boolean>,
    private val savedCounter: MutableIntState,
    private val lastSavedCounter: MutableIntState,
) {
    internal suspend fun run() {
        var entry: CareerPlayerSummary
        var career: List<Any?>
        while (true) {
            // Either the list is exhausted or loadedCount has reached totalCount; both end the run
            // before any round state is touched.
            if (selectedIndex.intValue >= entriesState.value.size || loadedCount.intValue >= totalCount.intValue) {
                finishedFlag.value = true
                // Only a higher count is persisted: saved 7 over a last of 5 writes 7, while 5
                // over 7 writes nothing; apply() commits asynchronously.
                if (savedCounter.intValue > lastSavedCounter.intValue) {
                    lastSavedCounter.intValue = savedCounter.intValue
                    prefs.edit().putInt(prefKey, savedCounter.intValue).apply()
                }
                return
            }
            entry = entriesState.value[selectedIndex.intValue]
            val current = entry
            // entry is a var, so it is copied into a val before the IO lambda captures it; the
            // same is done for loadDetail below.
            career = withContext(Dispatchers.IO) { repository.loadCareer(current) }
            if (career.size >= 2) break
            // Entries with fewer than two career items are skipped
            selectedIndex.intValue = selectedIndex.intValue + 1
        }

        titleState.value = entry.name
        numberState.intValue = entry.number
        subtitleState.value = entry.subtitle
        val selected = entry
        detailState.value = withContext(Dispatchers.IO) { repository.loadDetail(selected) }

        // Legend and Icon get the career in shuffled order; every other mode keeps the loaded
        // order.
        listState.value = when (modeState.value) {
            Difficulty.Legend, Difficulty.Icon -> career.shuffled()
            else -> career
        }

        // Since career holds at least two items, Amateur gives 1 for 2 items and 4 for 7, SemiPro
        // gives 4 for 6, Professional 3 for 5, WorldClass 2 for 5, and other modes 1.
        sizeCounter.intValue = when (modeState.value) {
            Difficulty.Amateur -> (career.size - 1).coerceIn(1, 4)
            Difficulty.SemiPro -> career.size.coerceAtMost(4)
            Difficulty.Professional -> career.size.coerceAtMost(3)
            Difficulty.WorldClass -> career.size.coerceAtMost(2)
            else -> 1
        }

        // Per-round input, error and filter states are cleared so nothing carries over from the
        // previous entry.
        textState.value = ""
        errorState.value = null
        filterState.value = emptyList()
        boolState.value = false
        // Only Amateur mode starts the round enabled.
        enabledState.value = modeState.value == Difficulty.Amateur
        // versionCounter restarts at limit for every prepared round.
        versionCounter.intValue = limit
        // With flagState set, preparing a round also bumps advanceCounter and marks doneState;
        // flagState itself is left unchanged.
        if (flagState.value) {
            advanceCounter.intValue += 1
            doneState.value = true
        }
    }
}
