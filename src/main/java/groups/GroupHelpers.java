// Shim: GroupHelpers are the compiler's group closings: end a group and start the next, or close nodes and a group.
package groups;

import androidx.compose.runtime.Composer;

public final class GroupHelpers {
    private GroupHelpers() {}

    /** Ends the current replace group (or node), starts the replace group key and returns its remembered value. */
    public static Object endThenStartGroup(Composer composer, boolean node, int key) {
        if (node) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Closes, in order, a node or group for each flag (true: node, false: replace group). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[] {first, second, third}) {
            if (node) composer.endNode(); else composer.endReplaceGroup();
        }
    }
}
