/*
 * Saves the resume value and calls roster.getCachedPlayerGroups with null, 0, 0, null and itself.
 */
package app.catalogue;

public final class RosterSearchContinuation extends l6.c_2 {
    /**
     * Never assigned in this class, so it holds null unless the called method sets it.
     */
    public String savedText;
    public Object result;
    public int label;
    public final BoardGenerator roster;

    public RosterSearchContinuation(BoardGenerator roster, l6.c_2 continuation) {
        super(continuation);
        this.roster = roster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.roster.getCachedPlayerGroups(null, 0, 0, null,this);
    }
}
