// Shim: ScopeCache.remember stores a value in the composer's current slot (the write half of remember) and returns it.
package composition

import androidx.compose.runtime.Composer

object ScopeCache {
    @JvmStatic
    fun <T> remember(value: T, composer: Composer): T {
        composer.updateRememberedValue(value)
        return value
    }
}
