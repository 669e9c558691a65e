// Shim: ObservableValue is the Compose runtime's MutableState.
package runtime

typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
