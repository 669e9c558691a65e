// l0.StrokeCap: androidx.compose.ui.graphics.StrokeCap under the name the painters import.
package l0

typealias StrokeCap = androidx.compose.ui.graphics.StrokeCap
