// Shim: AppScope is kotlinx.coroutines' CoroutineScope.
package scopes

typealias AppScope = kotlinx.coroutines.CoroutineScope
