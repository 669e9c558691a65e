/*
 * A coroutine block that waits for a fixed pause and then starts a DraftSyncCoroutine on the scope
 * given at construction. It passes along every state it holds, plus the repository, preferences,
 * Gson and storage key. It adds no logic of its own beyond the delay and the choice of scope, so
 * changes to the sync belong in DraftSyncCoroutine.
 */
package app.match

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The parameter order mirrors the positional argument list in invoke, so adding or reordering a
 * state here means changing that call in the same way. Any mismatch between two states of the same
 * type would still compile.
 */
internal class DelayedLaunchSync(
    private val scope: CoroutineScope,
    private val sessionState: MutableState<Any?>,
    private val profileState: MutableState<Any?>,
    private val deviceState: MutableState<Any?>,
    private val networkState: MutableState<Any?>,
    private val bannerState: MutableState<Any?>,
    private val inviteState: MutableState<Any?>,
    private val rankState: MutableState<Any?>,
    private val lobbyState: MutableState<Any?>,
    private val friendState: MutableState<Any?>,
    private val mapState: MutableState<Any?>,
    private val chatState: MutableState<Any?>,
    private val soundState: MutableState<Any?>,
    private val vibrateState: MutableState<Any?>,
    private val toastState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val themeState: MutableState<Any?>,
    private val localeState: MutableState<Any?>,
    private val notifyState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val refreshState: MutableState<Any?>,
    private val configState: MutableIntState,
    private val languageState: MutableIntState,
    private val accountState: MutableIntState,
    private val syncState: MutableIntState,
    private val cacheState: MutableIntState,
    private val retryCount: MutableIntState,
    private val loadingFlag: MutableIntState,
    private val pageIndex: MutableIntState,
    private val filterState: MutableIntState,
    private val repository: BoardGenerator,
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val storageKey: String,
) : suspend (CoroutineScope) -> Unit {
    // The coroutineScope argument goes unused. If the coroutine running this block is cancelled
    // during the delay, nothing is launched. After the launch, this function returns without
    // waiting for the sync.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Wait three seconds, then start the sync on the outer scope.
        delay(3000L)
        // The sync becomes a child of the stored scope, not of this block's coroutine, so
        // cancelling the stored scope is what stops it.
        scope.launch(
            block = DraftSyncCoroutine(
                scope,
                sessionState,
                profileState,
                deviceState,
                networkState,
                bannerState,
                inviteState,
                rankState,
                lobbyState,
                friendState,
                mapState,
                chatState,
                soundState,
                vibrateState,
                toastState,
                hintState,
                selectionState,
                themeState,
                localeState,
                notifyState,
                pendingState,
                refreshState,
                configState,
                languageState,
                accountState,
                syncState,
                cacheState,
                retryCount,
                loadingFlag,
                pageIndex,
                filterState,
                repository,
                preferences,
                gson,
                null,
                storageKey
            )
        )
    }
}
