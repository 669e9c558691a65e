// Shim: runtime.Composer is the Compose runtime's Composer; the extensions give the calls written in another form.
package runtime

typealias Composer = androidx.compose.runtime.Composer

fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping

fun androidx.compose.runtime.Composer.currentCompositionLocalMap() = currentCompositionLocalMap
