// Shim: app.common.MutableCell is Compose's MutableIntState.
package app.common

typealias MutableCell = androidx.compose.runtime.MutableIntState
