// Shim: composables.ComposableLambdaHolder is the Compose runtime's ComposableLambda (a composable lambda called with its Composer).
package composables

typealias ComposableLambdaHolder = androidx.compose.runtime.internal.ComposableLambda
