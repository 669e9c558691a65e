// Shim: E0.y0_2 is compose-ui's ComposeView; setContent also takes a composable lambda held as an object.
package E0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

typealias y0_2 = ComposeView

@Suppress("UNCHECKED_CAST")
fun ComposeView.setContent(content: ComposableLambda) = setContent(content as @Composable () -> Unit)
