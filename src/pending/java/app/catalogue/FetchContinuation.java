/*
 * Continuation frame for SuspendFunctions.computeSets, holding its two sets and counters across
 * suspensions. On resume it records the result, sets the top bit of label and calls computeSets
 * again with this frame as its only argument.
 */
package app.catalogue;

import java.util.Set;

public final class FetchContinuation extends l6.c_2 {
    public Object result;
    public Set first;
    public Set second;
    public int index;
    public int total;
    public int pageCount;
    public Object result2;
    public int label;
    public final SuspendFunctions owner;

    public FetchContinuation(SuspendFunctions suspendFunctions, l6.c_2 continuation) {
        super(continuation);
        this.owner = suspendFunctions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeSets(this);
    }
}
