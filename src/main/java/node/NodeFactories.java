// Shim: NodeFactories holds ComposeUiNode.Companion's node constructor and setters (as NodeOps, under other names).
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeFactories {
    private NodeFactories() {}

    public static final Function0 CONSTRUCTOR = NodeOps.Constructor;
    public static final Function2 SET_MEASURE_POLICY = NodeOps.SetMeasurePolicy;
    public static final Function2 SET_COMPOSITION_LOCALS = NodeOps.SetLocals;
    public static final Function2 SET_COMPOSITE_KEY_HASH = NodeOps.SetKeyHash;
    public static final Function2 SET_MODIFIER = NodeOps.SetModifier;
}
