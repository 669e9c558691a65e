/*
 * Records the resume value and re-enters ads.v with itself, returning v's result.
 */
package app.catalogue;

import com.google.android.gms.internal.ads.Bb;

import java.util.Set;

public final class AdsSyncContinuation extends l6.c_2 {
    /**
     * savedValue, the two sets and the three ints are public slots that invokeSuspend leaves
     * unchanged; the ints start at 0 and the rest at null.
     */
    public Object savedValue;
    public Set savedSet;
    public Set savedOtherSet;
    public int savedIndex;
    public int savedCount;
    public int savedSize;
    public Object result;
    public int label;
    public final Bb ads;

    public AdsSyncContinuation(Bb ads, l6.c_2 continuation) {
        super(continuation);
        this.ads = ads;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.ads.v(this);
    }
}
