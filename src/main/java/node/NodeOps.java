// Shim: NodeOps holds ComposeUiNode.Companion's node constructor and setters (typed raw: ComposeUiNode is internal to Kotlin callers).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeOps {
    private NodeOps() {}

    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
}
