// Shim: app.common.MutableState is Compose's MutableState holding any value.
package app.common

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
