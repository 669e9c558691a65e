/*
 * Stores the value given to invokeSuspend, flags label and calls repository.load with null and
 * itself.
 */
package app.catalogue;

import app.season.SeasonRepository;

public final class SeasonContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final SeasonRepository repository;

    /**
     * Takes a j6.d_2 rather than an l6.c_2 and forwards it to the superclass constructor.
     */
    public SeasonContinuation(SeasonRepository repository, j6.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
