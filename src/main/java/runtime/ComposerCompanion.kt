// Shim: ComposerCompanion.Empty is Composer.Empty, the marker of an unset remembered slot.
package runtime

import androidx.compose.runtime.Composer

object ComposerCompanion {
    @JvmField
    val Empty: Any = Composer.Empty
}
