// Shim: a0.a_2(block, tracked, key) is the runtime's composable lambda instance (ComposableLambdaImpl(key, tracked, block)).
package a0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(block: Any, tracked: Boolean, key: Int) : ComposableLambda by composableLambdaInstance(key, tracked, block)
