/*
 * Continuation frame for SuspendFunctions.collectWithTime. Its fields hold that method's locals
 * across suspensions. On resume, invokeSuspend records the result, sets the top bit of label and
 * calls collectWithTime again with null, null, 0L and this frame.
 */
package app.catalogue;

import java.util.LinkedHashSet;
import java.util.List;

public final class CollectContinuation extends l6.c_2 {
    public Object const0;
    public Object const1;
    public Object result;
    public List list;
    public LinkedHashSet set;
    public long time;
    public Object result2;
    public int label;
    public final SuspendFunctions owner;

    public CollectContinuation(SuspendFunctions suspendFunctions, l6.c_2 continuation) {
        super(continuation);
        this.owner = suspendFunctions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // OR-ing in the sign bit keeps the label's lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectWithTime(null, null, 0L, this);
    }
}
