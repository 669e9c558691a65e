/*
 * Turns a two-argument callback into one call to BoardDecoder.banner. The call receives the stored
 * ad view, delay, content and event handler, plus the composer passed in as the first argument.
 * The second argument is only cast-checked as an Integer, and its value is never read. The result
 * is always f6.F_2.a.
 */
package app.match;

import com.google.android.gms.internal.ads.Bb;
import app.board.BoardDecoder;

public final class BannerLambda implements s6.e_2 {
    public final int kind;
    public final Bb adView;
    public final long delayMillis;
    public final s6.a_2 content;
    public final s6.c_2 onEvent;

    public BannerLambda(Bb adView, long delayMillis, s6.a_2 content, s6.c_2 onEvent, int unused, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.delayMillis = delayMillis;
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch, which makes exactly the same banner call
        // with S.d_2.Z(9) as flags. So kind 0 and kind 1 produce identical output.
        switch (kind) {
            case 0: {
                S.o_2 composer = (S.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = S.d_2.Z(9);
                Bb adView = this.adView;
                s6.a_2 content = this.content;
                s6.c_2 onEvent = this.onEvent;
                BoardDecoder.banner(adView, this.delayMillis, content, onEvent, composer, flags);
                return f6.F_2.a;
            }
            default: {
                S.o_2 composer = (S.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = S.d_2.Z(9);
                Bb adView = this.adView;
                s6.a_2 content = this.content;
                s6.c_2 onEvent = this.onEvent;
                BoardDecoder.banner(adView, this.delayMillis, content, onEvent, composer, flags);
                return f6.F_2.a;
            }
        }
    }
}
