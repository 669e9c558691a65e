// K0.j: androidx.compose.ui.semantics.SemanticsPropertyReceiver under an invented name.
package K0

typealias j = androidx.compose.ui.semantics.SemanticsPropertyReceiver
