/*
 * Supplies a ViewModelProvider factory that hands the three values it is constructed with straight
 * to a new DraftSessionViewModel each time the provider asks for one.
 */
package app.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.catalogue.DraftRepository
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.TrainerPerkDao

/** Builds the DraftSessionViewModel that the draft flow's screens share. */
class DraftSessionViewModelFactory(
    private val runs: Bb,
    private val repository: DraftRepository,
    private val perkDao: TrainerPerkDao,
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass and the extras are not read, so every call returns a fresh
     * DraftSessionViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        DraftSessionViewModel(runs, repository, perkDao) as T
}
