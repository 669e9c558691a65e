// Shim: Updaters.set is the runtime's Updater.set (write a value into the current node when inserting or changed).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {}

    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 block) {
        RuntimeHelpers.applyUpdate(composer, value, block);
    }
}
