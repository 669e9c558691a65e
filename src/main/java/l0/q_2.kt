// Shim: l0.q_2 is Compose's Brush and l0.Q_2 its ShaderBrush (one file: the two names would give one JVM file class).
package l0

typealias q_2 = androidx.compose.ui.graphics.Brush

typealias Q_2 = androidx.compose.ui.graphics.ShaderBrush
