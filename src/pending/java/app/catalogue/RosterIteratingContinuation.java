/*
 * Saves the value handed to invokeSuspend, sets bit 31 of label and calls
 * repository.evaluateAchievements with null and itself, returning its result.
 */
package app.catalogue;

import app.game3.Achievement;

import java.util.Iterator;

public final class RosterIteratingContinuation extends l6.c_2 {
    /**
     * This is distinct from the final repository field, and this class never assigns it, iterator
     * or achievement.
     */
    public DraftRepository savedRepository;
    public Iterator iterator;
    public Achievement achievement;
    public Object result;
    public int label;
    public final DraftRepository repository;

    public RosterIteratingContinuation(DraftRepository repository, l6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.evaluateAchievements(null, this);
    }
}
