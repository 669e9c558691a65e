// Shim: S.X_2 is Compose's MutableState (untyped, as the sources hold it).
package S

typealias X_2 = androidx.compose.runtime.MutableState<Any?>
