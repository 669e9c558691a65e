/*
 * Fills statsState with a map from each selected player's id to the set of letter modes allowed at
 * the current difficulty. create copies the captured list and both states into a new instance
 * bound to the given completion. invoke builds such an instance and calls invokeSuspend directly,
 * then returns unit. invokeSuspend contains no suspension point, so all of the work completes
 * inside that single call.
 */
package app.match;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.game3.Difficulty;
import app.game3.Player;

public final class LoadPlayerStatsCoroutine extends l6.i_2 implements s6.e_2 {
    public final List selectedIds;
    public final S.X_2 levelState;
    public final S.X_2 statsState;

    public LoadPlayerStatsCoroutine(List selectedIds, S.X_2 levelState, S.X_2 statsState, j6.d_2 completion) {
        super(2, completion);
        this.selectedIds = selectedIds;
        this.levelState = levelState;
        this.statsState = statsState;
    }

    @Override
    public final j6.d_2 create(Object value, j6.d_2 completion) {
        S.X_2 levelState = this.levelState;
        S.X_2 statsState = this.statsState;
        return new LoadPlayerStatsCoroutine(selectedIds, levelState, statsState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope must be a C6.x_2 and completion a j6.d_2, or these casts throw ClassCastException.
        LoadPlayerStatsCoroutine coroutine = (LoadPlayerStatsCoroutine) create((C6.x_2) scope, (j6.d_2) completion);
        f6.F_2 result = f6.F_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(result);
        List selectedIds = this.selectedIds;
        boolean empty = selectedIds.isEmpty();
        f6.F_2 unit = f6.F_2.a;
        // An empty selection leaves statsState untouched and only returns unit.
        if (!empty) {
            List letters = DefaultLetterList.letters;
            Difficulty value = (Difficulty) levelState.getValue();
            // Letter modes granted for the current difficulty.
            Set set;
            // Beginner and Amateur both get FIRST_LETTER plus OVERALL, SemiPro gets only
            // FIRST_LETTER, and every other difficulty gets g6.w_2.r. A null difficulty makes this
            // enum switch throw NullPointerException.
            switch (value) {
                case Beginner:
                    set = g6.H_2.c0(new LetterMode[]{LetterMode.FIRST_LETTER, LetterMode.OVERALL});
                    break;
                case Amateur:
                    set = g6.H_2.c0(new LetterMode[]{LetterMode.FIRST_LETTER, LetterMode.OVERALL});
                    break;
                case SemiPro:
                    set = o2.y_2.V(LetterMode.FIRST_LETTER);
                    break;
                default:
                    set = g6.w_2.r;
                    break;
            }
            // When the chosen set is empty, no map is built and statsState keeps whatever it held
            // before, rather than being cleared.
            if (!((Collection) set).isEmpty()) {
                Iterable iterable = (Iterable) selectedIds;
                int capacity = g6.D_2.r0(g6.n_2.y0(iterable, 10));
                // The capacity has a floor of 16. A computed 5 becomes 16, while 40 stays 40.
                int mapCapacity = capacity < 16 ? 16 : capacity;
                // Every player id gets the same set of modes.
                Map map = new LinkedHashMap<>(mapCapacity);
                // Elements are cast to Player, so a list holding another type throws
                // ClassCastException. Duplicate ids collapse into one entry, and LinkedHashMap
                // keeps first-insertion order.
                for (Player player : (Iterable<Player>) iterable) {
                    long id = player.id;
                    // Every id maps to the same Set instance, not to a copy.
                    map.put(new Long(id), set);
                }
                // The map is published once, after the loop, so statsState never holds a partly
                // filled map.
                statsState.setValue(map);
            }
        }
        return unit;
    }
}
