package app.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The root screen's constant button contents. */
internal object RootComposables {
    @JvmField
    val retryContent: @Composable RowScope.() -> Unit = { RetryButtonContent() }
}
