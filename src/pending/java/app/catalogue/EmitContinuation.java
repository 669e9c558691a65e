/*
 * Continuation frame for SuspendFunctions.submitResult, holding its counters and flags across
 * suspensions. On resume it records the result, sets the top bit of label and calls submitResult
 * again with zero and false arguments and this frame.
 */
package app.catalogue;

public final class EmitContinuation extends l6.c_2 {
    public Object result;
    public int count;
    public int index;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public Object result2;
    public int label;
    public final SuspendFunctions owner;

    public EmitContinuation(SuspendFunctions suspendFunctions, l6.c_2 continuation) {
        super(continuation);
        this.owner = suspendFunctions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitResult(0, false, 0, false, false, this);
    }
}
