/*
 * No-argument action whose behavior depends on mode, which the constructor fixes. Mode 0 checks a
 * collection of items and either resets the game through GuessWhoScreens.resetGame or marks it
 * started; mode 1 writes false into items and then resets; any other mode hands over to
 * DraftScreens.startRequestIfReady. scope and payload are typed Object because the two
 * constructors store different kinds of value in them.
 */
package app.match;

import C6.CoroutineScope;
import S.MutableState;
import app.catalogue.BoardGenerator;
import app.draft.DraftScreens;
import f6.Unit;
import java.util.Collection;
import s6.Function0;

public final class StateUpdateAction2 implements Function0 {

    public final int mode;
    public final Object scope;          // CoroutineScope or MutableState
    public final MutableState items;
    public final MutableState busy;
    public final MutableState started;
    public final MutableState resultState;
    public final MutableState countState;
    public final MutableState hintState;
    public final Object payload;         // BoardGenerator or MutableState
    public final MutableState flagState;

    // Constructor for mode 2
    public StateUpdateAction2(CoroutineScope scope, MutableState items, MutableState busy,
                              MutableState started, MutableState resultState, MutableState countState,
                              MutableState hintState, BoardGenerator generator, MutableState flagState) {
        // Only this constructor stores a CoroutineScope and a BoardGenerator, which the default
        // branch casts scope and payload back to; an instance built by the other constructor with
        // defaultMode 2 fails those casts.
        this.mode = 2;
        this.scope = scope;
        this.items = items;
        this.busy = busy;
        this.started = started;
        this.resultState = resultState;
        this.countState = countState;
        this.hintState = hintState;
        this.payload = generator;
        this.flagState = flagState;
    }

    public StateUpdateAction2(MutableState items, MutableState busy, MutableState started,
                              MutableState resultState, MutableState countState, MutableState hintState,
                              MutableState flagState, MutableState scopeState,
                              MutableState payloadState, int defaultMode) {
        // Modes 0 and 1 cast scope and payload to MutableState, so they need this constructor;
        // defaultMode is stored as given, and values other than 0 and 1 fall into the default
        // branch.
        this.mode = defaultMode;
        this.items = items;
        this.busy = busy;
        this.started = started;
        this.resultState = resultState;
        this.countState = countState;
        this.hintState = hintState;
        this.flagState = flagState;
        this.scope = scopeState;
        this.payload = payloadState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Object scopeValue = scope;
        Object payloadValue = payload;

        switch (this.mode) {
            case 0: {
                MutableState items = this.items;
                boolean empty = ((Collection) items.getValue()).isEmpty();
                MutableState busy = this.busy;

                // items must hold a Collection and busy a non-null Boolean, or the cast or the
                // unboxing throws. Example: an empty list with busy false resets; two items with
                // busy false set started to true instead.
                if (empty || ((Boolean) busy.getValue())) {
                    MutableState resultState = this.resultState;
                    MutableState countState = this.countState;
                    MutableState hintState = this.hintState;
                    MutableState scopeState = (MutableState) scopeValue;
                    MutableState payloadState = (MutableState) payloadValue;
                    // The argument order here starts with resultState, countState, items, while
                    // mode 1 uses a different order, so keep each call's order exactly as written.
                    GuessWhoScreens.resetGame(resultState, countState, items, hintState, busy, flagState, scopeState, payloadState);
                } else {
                    Boolean startedValue = true;
                    this.started.setValue(startedValue);
                }
                return result;
            }

            case 1: {
                MutableState items = this.items;
                int noneIndex = GuessWhoScreens.NONE_INDEX;
                // In this mode items holds a Boolean rather than a collection, and it is set to
                // false before the reset runs.
                items.setValue(Boolean.FALSE);
                MutableState busy = this.busy;
                MutableState started = this.started;
                MutableState resultState = this.resultState;
                MutableState hintState = this.hintState;
                MutableState scopeState = (MutableState) scopeValue;
                MutableState payloadState = (MutableState) payloadValue;
                // countState is read straight from the field, and items itself is not passed on.
                GuessWhoScreens.resetGame(busy, started, resultState, countState, hintState, flagState, scopeState, payloadState);
                return result;
            }

            default: {
                MutableState busy = this.busy;
                MutableState started = this.started;
                MutableState resultState = this.resultState;
                MutableState countState = this.countState;
                MutableState hintState = this.hintState;
                BoardGenerator generator = (BoardGenerator) payloadValue;
                MutableState flagState = this.flagState;
                // items follows the scope, and the trailing false is the same for every call from
                // this branch.
                DraftScreens.startRequestIfReady((CoroutineScope) scopeValue, items, busy, started, resultState, countState, hintState, generator, flagState, false);
                return result;
            }
        }
    }
}
