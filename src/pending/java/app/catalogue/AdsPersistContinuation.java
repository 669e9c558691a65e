/*
 * Saves the incoming value, sets label's sign bit and calls ads.A again with null, null, 0L and
 * itself.
 */
package app.catalogue;

import app.game3.DraftState;
import com.google.android.gms.internal.ads.Bb;

public final class AdsPersistContinuation extends l6.c_2 {
    /**
     * savedAds, date and time are not touched here; only code holding this instance can set them.
     */
    public Bb savedAds;
    public DraftState date;
    public long time;
    public Object result;
    public int label;
    public final Bb ads;

    public AdsPersistContinuation(Bb ads, l6.c_2 continuation) {
        super(continuation);
        this.ads = ads;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.ads.A(null, null, 0L, this);
    }
}
