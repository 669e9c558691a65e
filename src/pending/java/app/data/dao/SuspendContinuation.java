/*
 * Keeps the resumed value, sets the top bit of label, and re-enters SuspendFunctions.execute with
 * itself and a null first argument.
 */
package app.data.dao;

public final class SuspendContinuation extends l6.c_2 {
    public Object result;
    public int label;

    public SuspendContinuation(j6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendFunctions.execute(null, this);
    }
}
