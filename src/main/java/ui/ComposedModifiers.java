// Shim: ComposedModifiers.materialize is ComposedModifierKt.materializeModifier (as Modifiers.materialize).
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
