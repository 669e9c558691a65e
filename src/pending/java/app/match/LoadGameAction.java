/*
 * Runs one step of a round as a no-argument callback. It scrolls back to the top and picks the
 * first player whose id is not yet in the pending id set. For that player it launches
 * AnswerCoroutine on the pager state, lowers a count and resets a selection counter. Whether or
 * not a player was found, it then hands the full set of captured states to
 * OnlineMatchKt.finishRound. Every state object is captured by reference from the constructor.
 */
package app.match;

import java.util.List;
import java.util.Set;

import app.func.Function0Action;
import app.game3.Player;
import app.kotlin.Unit;
import app.kotlinx.CoroutineLaunchers;
import app.kotlinx.CoroutineScope;
import app.material.PagerState;
import app.runtime.MutableCell;
import app.runtime.MutableState;
import app.ui.scroll.ScrollState;
import app.ui.scroll.ScrollStateImpl;

public final class LoadGameAction implements Function0Action {
    public final ScrollState scope;
    public final List players;
    public final CoroutineScope coroutineScope;
    /**
     * Must hold a Set of player ids, because invoke casts its value to Set; each element of
     * players must likewise be a Player.
     */
    public final MutableState pendingFlag;
    public final PagerState pagerState;
    public final MutableCell countState;
    public final MutableCell selectedState;
    public final MutableState listState;
    public final MutableState dialogState;
    public final MutableCell progressState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState scoreState;
    public final MutableState levelState;
    public final MutableState timerState;
    public final MutableState goalState;
    public final MutableState bannerState;
    public final MutableState hintState;
    public final MutableState menuState;
    public final MutableCell tickState;
    public final MutableState soundState;
    public final MutableState resultState;

    /**
     * Arguments are stored strictly by position, so a caller must pass the cells and states in
     * exactly this order.
     */
    public LoadGameAction(ScrollState scrollState, List list, CoroutineScope coroutineScope, MutableState mutableState, PagerState pagerState, MutableCell mutableCell2, MutableCell mutableCell3, MutableState mutableState2, MutableState mutableState3, MutableCell mutableCell4, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableCell mutableCell5, MutableState mutableState13, MutableState mutableState14) {
        this.scope = scrollState;
        this.players = list;
        this.coroutineScope = coroutineScope;
        this.pendingFlag = mutableState;
        this.pagerState = pagerState;
        this.countState = mutableCell2;
        this.selectedState = mutableCell3;
        this.listState = mutableState2;
        this.dialogState = mutableState3;
        this.progressState = mutableCell4;
        this.titleState = mutableState4;
        this.subtitleState = mutableState5;
        this.scoreState = mutableState6;
        this.levelState = mutableState7;
        this.timerState = mutableState8;
        this.goalState = mutableState9;
        this.bannerState = mutableState10;
        this.hintState = mutableState11;
        this.menuState = mutableState12;
        this.tickState = mutableCell5;
        this.soundState = mutableState13;
        this.resultState = mutableState14;
    }

    @Override
    public final Object invoke() {
        ((ScrollStateImpl)this.scope).scrollTo(0);
        List players = this.players;
        // First player whose id is not yet in the pending set
        Object thePlayer = null;
        for (Object obj : (Iterable)players) {
            boolean isNotVisible = !((Set)this.pendingFlag.getValue()).contains(((Player)obj).id);
            if (!isNotVisible) continue;
            thePlayer = obj;
            break;
        }
        Player player = (Player)thePlayer;
        CoroutineScope coroutineScope = this.coroutineScope;
        // An empty list, or one whose ids are all pending, leaves player null. In that case no
        // coroutine is launched and both counters stay as they are.
        if (player != null) {
            CoroutineLaunchers.launch(coroutineScope, null, new AnswerCoroutine(this.pagerState, player, null), 3);
            MutableCell countState = this.countState;
            // The count drops by one but never below zero: 3 becomes 2, while 0 becomes -1 and is
            // clamped back to 0.
            int value = countState.get() - 1;
            if (value < 0) {
                value = 0;
            }
            countState.set(value);
            OnlineMatchKt.setCounterValue(this.selectedState, 0);
        }
        // Runs in every case, including when no player was found and nothing above changed.
        OnlineMatchKt.finishRound(coroutineScope, this.listState, this.dialogState, players, this.titleState, this.subtitleState, this.progressState, this.scoreState, this.pendingFlag, this.levelState, this.timerState, this.goalState, this.bannerState, this.hintState, this.menuState, this.soundState, this.tickState, this.resultState);
        return Unit.INSTANCE;
    }
}
