// The app's Material theme: dark or light colours, or the wallpaper's dynamic colours (API 31+) when that setting is on.
package theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object AppThemes {
    /** content is the composable lambda to show inside the theme; called with the composer of the caller. */
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val colorScheme = when {
                dynamicColor && Build.VERSION.SDK_INT >= 31 ->
                    if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
                darkTheme -> darkColorScheme()
                else -> lightColorScheme()
            }
            @Suppress("UNCHECKED_CAST")
            MaterialTheme(colorScheme = colorScheme, content = content as @Composable () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
