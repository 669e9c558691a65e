// Shim: Outlines holds the compiler's node key-hash write (applyCompositeKeyHash) and string concatenation (concat).
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Outlines {
    private Outlines() {}

    @SuppressWarnings("rawtypes")
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setKeyHash) {
        composeutil.NodeUpdates.updateKeyHash(keyHash, composer, value, setKeyHash);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
