/*
 * Computes the span of player years once loading has finished. invokeSuspend checks that
 * loadingState is false and that PlayerRegistry has players. It then scans the list twice, once
 * for the smallest year and once for the largest. Both holders rangeState and rangeCopyState
 * receive an x6.a_2 built from the two years, and readyState is set to TRUE. invoke makes a fresh
 * instance via create and runs it at once.
 */
package app.match;

import app.catalogue.GuessWhoPlayer;
import app.catalogue.PlayerRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RangeCalculator extends l6.i_2 implements s6.e_2 {
    public final S.X_2 loadingState;
    public final S.X_2 rangeState;
    public final S.X_2 rangeCopyState;
    public final S.X_2 readyState;

    public RangeCalculator(S.X_2 mutableState, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, j6.d_2 continuation) {
        super(2, continuation);
        this.loadingState = mutableState;
        this.rangeState = mutableState2;
        this.rangeCopyState = mutableState3;
        this.readyState = mutableState4;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        return new RangeCalculator(this.loadingState, this.rangeState, this.rangeCopyState, this.readyState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RangeCalculator) create((C6.x_2) obj, (j6.d_2) obj2)).invokeSuspend(f6.F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float year;
        float year2;
        k6.a_2 coroutineSuspendedMarker = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        // A true loadingState or an empty player list returns without touching any holder, so
        // readyState keeps its previous value.
        if (!((Boolean) this.loadingState.getValue()).booleanValue()) {
            List<GuessWhoPlayer> players = PlayerRegistry.getPlayers();
            if (!players.isEmpty()) {
                // Range spans from the lowest to the highest player year
                Iterator<GuessWhoPlayer> it = players.iterator();
                if (it.hasNext()) {
                    // The first element seeds the minimum; for years 1998, 1972, 2005 the scan
                    // keeps 1998, then 1972.
                    int minYear = it.next().year;
                    while (it.hasNext()) {
                        int candidate = it.next().year;
                        if (minYear > candidate) {
                            minYear = candidate;
                        }
                    }
                    // The int year is widened to float for x6.a_2.
                    year = minYear;
                } else {
                    throw new NoSuchElementException();
                }
                Iterator<GuessWhoPlayer> it2 = players.iterator();
                if (it2.hasNext()) {
                    // The same scan for the maximum; with 1998, 1972, 2005 it ends at 2005, giving
                    // the pair 1972.0 and 2005.0.
                    int maxYear = it2.next().year;
                    while (it2.hasNext()) {
                        int candidate2 = it2.next().year;
                        if (maxYear < candidate2) {
                            maxYear = candidate2;
                        }
                    }
                    year2 = maxYear;
                } else {
                    throw new NoSuchElementException();
                }
                // Two separate x6.a_2 objects are created, so the two holders never share one
                // instance.
                this.rangeState.setValue(new x6.a_2(year, year2));
                this.rangeCopyState.setValue(new x6.a_2(year, year2));
                this.readyState.setValue(Boolean.TRUE);
            }
        }
        return f6.F_2.a;
    }
}
