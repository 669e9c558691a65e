/*
 * Stores the value passed to invokeSuspend and re-enters ads.n with this object as its argument.
 */
package app.catalogue;

import com.google.android.gms.internal.ads.Bb;

public final class AdsFetchContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final Bb ads;

    public AdsFetchContinuation(Bb ads, l6.c_2 continuation) {
        super(continuation);
        this.ads = ads;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets only bit 31, so a label of 1 becomes 0x80000001 and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.ads.n(this);
    }
}
