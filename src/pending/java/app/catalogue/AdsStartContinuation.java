/*
 * Keeps the result and a flagged label, then hands itself to ads.m and returns that call's value.
 */
package app.catalogue;

import com.google.android.gms.internal.ads.Bb;

public final class AdsStartContinuation extends l6.c_2 {
    /**
     * Not set in this class, so it stays null until other code assigns it.
     */
    public Bb savedAds;
    public Object result;
    public int label;
    public final Bb ads;

    public AdsStartContinuation(Bb ads, l6.c_2 continuation) {
        super(continuation);
        this.ads = ads;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.ads.m(this);
    }
}
