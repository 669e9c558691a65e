/*
 * Stores the resume value, flags label and calls roster2.loadPlayerGroups with 0, 0, null and
 * itself.
 */
package app.catalogue;

public final class RosterLoadContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final BoardGenerator roster2;

    public RosterLoadContinuation(BoardGenerator roster, l6.c_2 continuation) {
        super(continuation);
        this.roster2 = roster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE only adds bit 31, so a label of 2 reads as 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.roster2.loadPlayerGroups(0, 0, null,this);
    }
}
