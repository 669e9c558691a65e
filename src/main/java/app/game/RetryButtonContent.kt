/*
 * Row content for a retry button: a single Retry label.
 */
package app.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RetryButtonContent() {
    Text("Retry")
}
