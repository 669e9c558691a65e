/*
 * Wraps a list of Compose colours as one value, compared by contents.
 */
package app.flags

data class FlagColors(val colors: List<androidx.compose.ui.graphics.Color>)
