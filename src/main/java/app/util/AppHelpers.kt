// AppHelpers: the screens' shared statics; viewModel is lifecycle-viewmodel's viewModel(class, owner, factory,
// extras) with an explicit Composer.
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.match.SettingsRoute
import com.google.android.gms.internal.ads.Bb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object AppHelpers {
    @JvmStatic
    fun <VM : ViewModel> viewModel(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory,
        extras: CreationExtras, composer: Composer,
    ): VM = ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass]

    @JvmStatic
    fun createRandom(seed: Long): kotlin.random.Random = kotlin.random.Random(seed)

    /** value.coerceIn(min, max), as the pitch painters call it. */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The "settings" route: the root's dark mode and sound with their toggles, back, the privacy policy page. */
    @JvmStatic
    @Composable
    fun SettingsScreen(
        darkTheme: Boolean, onToggleDarkTheme: () -> Any?, soundEnabled: Boolean, onToggleSound: () -> Any?,
        onBack: () -> Any?, onPrivacyPolicy: () -> Any?, adLoader: Bb,
    ) = SettingsRoute(darkTheme, onToggleDarkTheme, soundEnabled, onToggleSound, onBack, onPrivacyPolicy, adLoader)
}
