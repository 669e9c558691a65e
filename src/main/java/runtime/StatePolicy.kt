// Shim: StatePolicy.structural is structuralEqualityPolicy().
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * A write that equals the current value by equals is not a change.
 */
object StatePolicy {
    @JvmField
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
