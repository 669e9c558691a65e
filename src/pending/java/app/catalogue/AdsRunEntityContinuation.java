/*
 * Stores the resume value, flags label and calls ads2.w with 0L and itself, returning w's result
 * unchanged.
 */
package app.catalogue;

import com.seltevan.data.db.RunEntity;
import com.google.android.gms.internal.ads.Bb;

public final class AdsRunEntityContinuation extends l6.c_2 {
    /**
     * savedAds, entity and time are public slots that invokeSuspend neither reads nor writes.
     */
    public Bb savedAds;
    public RunEntity entity;
    public long time;
    public Object result;
    public int label;
    public final Bb ads2;

    public AdsRunEntityContinuation(Bb ads, l6.c_2 continuation) {
        super(continuation);
        this.ads2 = ads;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.ads2.w(0L, this);
    }
}
