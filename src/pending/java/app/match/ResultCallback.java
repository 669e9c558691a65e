/*
 * Reports one outcome when invoked: the stored int through onValue if hasValue is set, otherwise
 * the Player held by result through onEmpty, and nothing when that Player is null.
 */
package app.match;

import app.functions.DrawScopeBlock;
import app.functions.Function0Action;
import app.game3.Player;
import app.game3.Slot;
import kotlin.Unit;

public final class ResultCallback implements Function0Action {
    public final int kind;
    public final boolean hasValue;
    public final DrawScopeBlock onValue;
    public final int value;
    public final Slot result;
    public final DrawScopeBlock onEmpty;

    public ResultCallback(boolean hasValue, DrawScopeBlock onValue, int value, Slot result, DrawScopeBlock onEmpty, int kind) {
        this.kind = kind;
        this.hasValue = hasValue;
        this.onValue = onValue;
        this.value = value;
        this.result = result;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so every kind value, including ones other than 0, gives the
        // same result.
        switch(this.kind) {
            case 0:
                if (this.hasValue) {
                    this.onValue.invoke(Integer.valueOf(this.value));
                } else {
                    // result is dereferenced only on this path, so it must be non-null whenever
                    // hasValue is false; its player is read at invoke time, not at construction.
                    Player value = this.result.player;
                    if (value != null) {
                        this.onEmpty.invoke(value);
                    }
                }

                return Unit.INSTANCE;
            default:
                if (this.hasValue) {
                    this.onValue.invoke(Integer.valueOf(this.value));
                } else {
                    Player value = this.result.player;
                    if (value != null) {
                        this.onEmpty.invoke(value);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
