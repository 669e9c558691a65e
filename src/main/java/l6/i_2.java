// Shim: l6.i_2 is kotlin's SuspendLambda (the base of a compiled suspend lambda), for the Java sources to extend.
package l6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
