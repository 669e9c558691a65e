/*
 * Creates the SquadBuilderViewModel for the ViewModelProvider from the given repository and album
 * DAO. It adds a SavedStateHandle built from the creation extras.
 */
package app.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.catalogue.BoardGenerator
import com.seltevan.data.db.AlbumDao

class DraftViewModelFactory(
    private val repository: BoardGenerator,
    private val albumDao: AlbumDao
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Build a SavedStateHandle from the CreationExtras
        val savedStateHandle = extras.createSavedStateHandle()

        // modelClass is not consulted, so every request gets a SquadBuilderViewModel cast to the
        // requested type; the handle is where saveDraftState stores "draft_state".
        @Suppress("UNCHECKED_CAST")
        return SquadBuilderViewModel(
            repository = repository,
           albumDao = albumDao,
            savedStateHandle = savedStateHandle
        ) as T
    }
}
