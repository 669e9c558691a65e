// n0.Stroke: androidx.compose.ui.graphics.drawscope.Stroke under the name the painters import.
package n0

typealias Stroke = androidx.compose.ui.graphics.drawscope.Stroke
