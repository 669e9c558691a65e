package app.catalogue;

import app.data.SeasonRepository;

/**
 * Holds result and label for one suspended delegate.b call; invokeSuspend re-enters delegate.b
 * with this same object.
 */
public final class DelegatingContinuationV extends l6.c_2 {
    public Object result;
    public int label;
    public final SeasonRepository delegate;

    public DelegatingContinuationV(SeasonRepository delegate, j6.d_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed so the delegate continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.delegate.b(null, this);
    }
}
