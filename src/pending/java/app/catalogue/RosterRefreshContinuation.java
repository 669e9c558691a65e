/*
 * Keeps the resume value and calls roster.loadPlayerGroupsAll again with 0, 0 and itself,
 * returning that call's value as is.
 */
package app.catalogue;

public final class RosterRefreshContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final BoardGenerator roster;

    public RosterRefreshContinuation(BoardGenerator roster, l6.c_2 continuation) {
        super(continuation);
        this.roster = roster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.roster.loadPlayerGroupsAll(0, 0,this);
    }
}
