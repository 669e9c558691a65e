// Shim: NodeUpdates.updateKeyHash is the compiler's write of a node's compound key hash (remember it, apply the setter).
package composeutil;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {}

    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setKeyHash) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setKeyHash);
    }
}
