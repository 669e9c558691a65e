/*
 * A click callback that builds a plain-text summary of a Guess Who game and opens the system share
 * chooser with it. When $finishedFlow is true, the first line combines the size of the guess list
 * with the game number through FormatHelpers.concatIntAndString. Otherwise the first line uses
 * "Guess Who X/" with the game number. After a newline comes the result of ListUtils.V0, which is
 * given the guess list, a newline separator and SelectorFunction(21).
 */
package app.match;

import android.content.Context;
import android.content.Intent;
import S.MutableState;
import c.ObjectStrings;
import f6.Unit;
import g6.ListUtils;
import s6.Function0Action;
import util.format.FormatHelpers;
import java.util.List;

public final class ShareResultAction2 implements Function0Action {
    public final int $gameNumber;
    public final Context $context;
    public final MutableState $finishedFlow;
    public final MutableState $guessesFlow;

    public ShareResultAction2(Context context, int gameNumber, MutableState mutableState, MutableState mutableState2) {
        this.$context = context;
        this.$gameNumber = gameNumber;
        this.$finishedFlow = mutableState;
        this.$guessesFlow = mutableState2;
    }

    @Override // s6.Function0Action
    public final Object invoke() {
        // $finishedFlow must hold a Boolean. A null value throws NullPointerException when
        // unboxed.
        boolean booleanValue = ((Boolean) this.$finishedFlow.getValue()).booleanValue();
        MutableState mutableState = this.$guessesFlow;
        int gameNumber = this.$gameNumber;
        String concat = booleanValue ? FormatHelpers.concatIntAndString(((List) mutableState.getValue()).size(), gameNumber, "Guess Who ", "/") : ObjectStrings.j(gameNumber, "Guess Who X/");
        String text = ObjectStrings.l(concat, "\n", ListUtils.V0((Iterable) mutableState.getValue(), "\n", null, null, new SelectorFunction(21), 30));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // Intent.createChooser wraps the ACTION_SEND text intent so the user picks a target app.
        // The chooser is started from the captured Context.
        this.$context.startActivity(Intent.createChooser(intent, "Share result"));
        return Unit.a;
    }
}
