/*
 * Starts one coroutine that, when a CareerClient is present, passes every emission of its updates
 * flow to a RunDetailCollector. The collector is built from the screen's state holders, the
 * filters, the chart model and the navigation and storage objects, plus uiState itself. All of the
 * work happens inside that collector, and this composable only wires it to the flow.
 */
package app.match

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.net.CareerClient
import kotlinx.coroutines.CoroutineScope

/**
 * Once a client is available, collects its update flow into the screen state.
 */
@Composable
private fun RunDetailLoader(
    uiState: MutableState<CareerClient?>,
    gson: com.google.gson.a_2,
    prefs: t0.a_2,
    scope: CoroutineScope,
    navController: E0.d1_2,
    sortOrder: MutableState<String>,
    yearFilter: MutableState<Int?>,
    distanceFilter: MutableState<Float?>,
    paceFilter: MutableState<Float?>,
    dateFilter: MutableState<Long?>,
    durationFilter: MutableState<Float?>,
    elevationFilter: MutableState<Float?>,
    searchText: MutableIntState,
    runsList: MutableState<List<RunRecord>>,
    selectedRun: MutableState<RunRecord?>,
    lapsList: MutableState<List<Pair<Float?, Pair<Float?, String?>>>?>,
    splitsList: MutableState<List<Pair<Float?, Pair<Float?, String?>>>?>,
    heartRateList: MutableState<List<Float>?>,
    heartRateVisible: MutableIntState,
    cadenceList: MutableState<List<Float>?>,
    cadenceVisible: MutableIntState,
    speedList: MutableState<List<Float>?>,
    powerList: MutableState<List<Float>?>,
    powerVisible: MutableIntState,
    speedVisible: MutableIntState,
    altitudeList: MutableState<List<Float>?>,
    temperatureVisible: MutableIntState,
    temperatureList: MutableState<List<Float>?>,
    humidityVisible: MutableIntState,
    humidityList: MutableState<List<Float>?>,
    pressureList: MutableState<List<Float>?>,
    splitVisible: MutableIntState,
    lapVisible: MutableIntState,
    mapState: MutableState<BoardSnapshot>,
    bookmarkState: MutableState<Int>,
    zoomState: MutableState<Float>,
    cursorState: MutableState<Float?>,
    selectionState: MutableState<Pair<Int, Int>?>,
    chartModel: BoardGenerator,
    markerState: MutableState<Float?>,
    markerVisible: MutableIntState,
    lastUpdate: MutableState<String?>,
    trackVisible: MutableIntState
) {
    // The effect is keyed on Unit, so it runs once when this enters composition and does not
    // restart when uiState changes later. Leaving composition cancels it.
    LaunchedEffect(Unit) {
        // If the client is null at launch, the effect ends at once, and nothing here starts it
        // again.
        val repo = uiState.value ?: return@LaunchedEffect
        // collect suspends for as long as the flow keeps emitting, so this coroutine stays alive
        // until the flow completes or composition cancels it. A new collector is built once for
        // the whole collection, not once per update.
        repo.updates.collect(
            RunDetailCollector(
                gson, prefs, scope, navController, sortOrder, yearFilter, distanceFilter, paceFilter, dateFilter,
                durationFilter, elevationFilter, searchText, runsList, selectedRun, lapsList, splitsList,
                heartRateList, heartRateVisible, cadenceList, cadenceVisible, speedList, powerList, powerVisible,
                speedVisible, altitudeList, temperatureVisible, temperatureList, humidityVisible, humidityList,
                pressureList, splitVisible, lapVisible, mapState, bookmarkState, zoomState, cursorState,
                selectionState, chartModel, markerState, markerVisible, lastUpdate, trackVisible, uiState
            )
        )
    }
}
