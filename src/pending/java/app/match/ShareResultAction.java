/*
 * Builds a one-line series summary from three counters and opens the Android share chooser with it
 * as plain text.
 */
package app.match;

import android.content.Context;
import android.content.Intent;

public final class ShareResultAction implements Function0Action {
    private final int boLength;
    private final Context context;
    private final MutableCell ownScore;
    private final MutableCell oppScore;
    private final MutableCell boState;

    public ShareResultAction(int boLength, Context context, MutableCell ownScore, MutableCell oppScore, MutableCell boState) {
        this.boLength = boLength;
        this.context = context;
        this.ownScore = ownScore;
        this.oppScore = oppScore;
        this.boState = boState;
    }

    @Override
    public final Object invoke() {
        int own = this.ownScore.get();
        int opp = this.oppScore.get();
        // Won! needs the own score to reach boLength. With boLength 3, a score of 3 or 4 wins and
        // a score of 2 loses.
        String result = this.ownScore.get() >= this.boLength ? "Won!" : "Lost";
        // The Bo suffix shows boState's current value, not boLength, so the two can differ.
        int bo = this.boState.get();

        String text = TextBuilders.scoreLine(own, opp, "ELVN Draft Battles series result: ", "\u2013", " ")
                .append(result).append(" (Bo").append(bo).append(")").toString();

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        Intent chooser = Intent.createChooser(intent, "Share");
        // The chooser, titled Share, is launched from the captured context.
        this.context.startActivity(chooser);
        return Unit.a;
    }
}
