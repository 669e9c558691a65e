// Shim: Modifiers.materialize is ComposedModifierKt.materializeModifier.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {}

    /**
     * Expands composed modifier elements into plain ones using the composer that is composing the
     * current node.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
