/*
 * Collects what a client's pending channel yields, using a MatchMessageHandler as the collector.
 * The handler is built from the scope, Gson, the AppHelpers instance, the page size and a long set
 * of shared Compose states. The client comes from a nullable shared state. If that state is null,
 * nothing is collected. The handler also gets the client state itself, so it can read that state
 * while collection runs.
 */
package app.match

import app.net.GuessWhoClient
import app.util.AppHelpers
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Every parameter is passed unchanged to the handler.
 */
internal class AlbumLoadCoroutine(
    private val resumeLabel: MutableState<GuessWhoClient?>,
    private val scope: CoroutineScope,
    private val gson: Gson,
    private val preferences: AppHelpers,
    private val pageState: MutableState<Boolean>,
    private val sortState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
    private val searchState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val itemState: MutableState<Boolean>,
    private val coverState: MutableState<Boolean>,
    private val durationState: MutableState<Boolean>,
    private val trackCountState: MutableState<Boolean>,
    private val genreState: MutableState<Boolean>,
    private val ratingState: MutableState<Boolean>,
    private val favoriteState: MutableState<Boolean>,
    private val lyricsState: MutableState<Boolean>,
    private val artworkState: MutableState<Boolean>,
    private val pageSize: Int,
    private val listState: MutableState<Boolean>,
    private val itemsState: MutableIntState,
    private val loadState: MutableState<Boolean>,
    private val titleState: MutableState<Boolean>,
    private val artistState: MutableState<Boolean>,
    private val yearState: MutableState<Boolean>,
) {

    /**
     * Suspends until collect returns, so the caller's coroutine stays busy for the whole
     * collection.
     */
    suspend fun invokeSuspend() {
        // The client is read once. A later change to resumeLabel does not switch the channel being
        // collected.
        val value = resumeLabel.value ?: return
        val pending = value.getPendingChannel()
        // The arguments are positional, and resumeLabel sits between itemState and coverState
        // rather than first. Most parameters are MutableState<Boolean>, so swapping two of them
        // still compiles but binds the wrong state.
        pending.collect(
            MatchMessageHandler(
                scope,
                gson,
                preferences,
                pageState,
                sortState,
                filterState,
                searchState,
                flagState,
                itemState,
                resumeLabel,
                coverState,
                durationState,
                trackCountState,
                genreState,
                ratingState,
                favoriteState,
                lyricsState,
                artworkState,
                pageSize,
                listState,
                itemsState,
                loadState,
                titleState,
                artistState,
                yearState,
            )
        )
    }
}
