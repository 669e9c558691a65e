/*
 * Fills a lazy list in three parts, in this order. First comes a header from ResultContent over
 * the team, year, level, region and mode selections. Then one row for each entry of filterItems,
 * drawn by ListItemsContent. Last is a trailing section from ModeSelectorItem, which gets every
 * constructor value except yearNames. The class itself only reads filterItems, at the moment
 * invoke runs, and forwards everything else.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import kotlinx.coroutines.CoroutineScope

class QuizScreenContent(
    val selectedTeam: MutableIntState,
    val teamNames: MutableState<Any?>,
    val selectedYear: MutableIntState,
    val yearNames: MutableState<Any?>,
    val selectedLevel: MutableIntState,
    val selectedRegion: MutableIntState,
    val selectedMode: MutableIntState,
    val filterItems: MutableState<Any?>,
    val scope: CoroutineScope,
    val repo: BoardGenerator,
    val context: Context,
    val preferences: SharedPreferences,
    val prefKey: String,
    val headerState: MutableState<Any?>,
    val subtitleState: MutableState<Any?>,
    val countState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val expandedA: MutableIntState,
    val expandedB: MutableState<Any?>,
    val toggleA: MutableIntState,
    val toggleB: MutableIntState,
    val listState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val sortOrder: MutableIntState,
    val entryCount: MutableState<Any?>,
    val entriesFiltered: MutableState<Any?>,
    val totalState: MutableState<Any?>,
    val choiceA: MutableIntState,
    val choiceB: MutableState<Any?>,
    val choiceC: MutableState<Any?>,
    val choiceD: MutableState<Any?>,
    val choiceE: MutableState<Any?>,
    val choiceF: MutableState<Any?>,
    val choiceG: MutableIntState,
    val choiceH: MutableState<Any?>,
    val choiceI: MutableIntState,
    val dialogState: MutableState<Any?>,
    val dialogTitle: MutableState<Any?>,
    val dialogBody: MutableState<Any?>,
    val dialogVisible: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be a LazyListScope, and any other argument fails this cast.
        val LazyColumn = p1 as LazyListScope
        val headerContent = ResultContent(
            selectedTeam,
            teamNames,
            selectedYear,
            yearNames,
            selectedLevel,
            selectedRegion,
            selectedMode
        )
        val header = a0.a_2(headerContent, true, 1639957206)
        LazyListScope.o(LazyColumn, header)
        // filterItems is read once for each invoke, so the row count, ListIndexAccessor and
        // ListItemsContent all use the same list, and a value that is not a List fails the cast.
        val items = filterItems.value as List<*>
        val count = items.size
        val keyFn = ListIndexAccessor(1, items)
        val itemsContent = ListItemsContent(1, items)
        val wrapped = a0.a_2(itemsContent, true, -632812321)
        // These arguments fill LazyListScope.items(count, key, contentType, itemContent) by
        // position. key is null, so rows are keyed by position, and ListIndexAccessor sits in the
        // contentType slot. For example, a five-entry list gives rows for indices 0 to 4.
        LazyColumn.items(count, null, keyFn, wrapped)
        // The positional order here differs from this class's constructor order (selectedTeam
        // follows toggleA, for example), so match arguments by name when changing either
        // signature.
        val sectionContent = ModeSelectorItem(
            scope,
            repo,
            context,
            preferences,
            prefKey,
            teamNames,
            headerState,
            selectedYear,
            subtitleState,
            countState,
            titleState,
            expandedA,
            expandedB,
            toggleA,
            selectedTeam,
            toggleB,
            selectedLevel,
            selectedRegion,
            listState,
            filterItems,
            pendingState,
            errorState,
            selectedMode,
            loadingState,
            sortOrder,
            entryCount,
            entriesFiltered,
            totalState,
            choiceA,
            choiceB,
            choiceC,
            choiceD,
            choiceE,
            choiceF,
            choiceG,
            choiceH,
            choiceI,
            dialogState,
            dialogTitle,
            dialogBody,
            dialogVisible
        )
        val section = a0.a_2(sectionContent, true, 82916927)
        LazyListScope.o(LazyColumn, section)
    }
}
