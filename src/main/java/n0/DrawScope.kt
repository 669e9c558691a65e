// n0.DrawScope: androidx.compose.ui.graphics.drawscope.DrawScope under the name the painters import.
package n0

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
