package app.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.catalogue.BoardGenerator
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.TrainerPerkDao

class SimulationViewModelFactory(
    private val simulator: BoardGenerator,
    private val analytics: Bb,
    private val trainerPerkDao: TrainerPerkDao,
) : ViewModelProvider.Factory {

    /** Every request returns a SimulationViewModel, whatever modelClass is. */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return SimulationViewModel(simulator, analytics, trainerPerkDao) as T
    }
}
