/*
 * Four-argument route body shared by three destinations and selected by variant. Variants 0 and 1
 * show OnlineMatchScreen and ShowMatchScreen, each fed the "joinCode" string from the back-stack
 * entry's bundle, the online-match DAO and an ActivityNavigationAction. Any other variant shows
 * ChallengeContent with the daily-challenge DAO and two StatsNavigationActions. Each callback is
 * cached in a composer slot: K() reads the slot, and a new action is built and written back with
 * e0 only when h reported a changed input or the slot holds k_2.a. Recomposition with the same
 * inputs thus reuses one instance.
 */
package app.screens;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.seltevan.data.db.AppDatabase;
import com.seltevan.data.db.DailyChallengeDao;
import com.seltevan.data.db.OnlineMatchDao;

import app.catalogue.BoardGenerator;

import app.game2.GameUiHelpers;

import app.match.OnlineMatchKt;

import ui.dailychallenge.ChallengeScreens;

import S.Q_2;
import S.d0_2;
import S.k_2;
import S.o_2;

import f6.F_2;

public final class JoinRouteComposable implements s6.g {
    /**
     * 0 and 1 select the two match screens. Every other value, negatives included, selects the
     * daily-challenge screen.
     */
    public final int variant;
    public final BoardGenerator viewModel;
    public final AppDatabase database;
    public final R1.B_2 $navigator;

    public JoinRouteComposable(BoardGenerator boardGenerator, AppDatabase appDatabase, R1.B_2 appNavigator, int variant) {
        this.variant = variant;
        this.viewModel = boardGenerator;
        this.database = appDatabase;
        this.$navigator = appNavigator;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        s.g composableScope = (s.g) obj;
        R1.k_2 backStackEntry = (R1.k_2) obj2;
        o_2 composer = (o_2) obj3;
        Number number = (Number) obj4;
        switch (this.variant) {
            case 0:
                d0_2.u(number, composableScope, "$this$composable", backStackEntry, "it");
                Object consumed = composer.k(AndroidCompositionLocals_androidKt.b);
                // The consumed local is kept only if it is an Activity; otherwise null is stored,
                // and the resulting action skips its review request.
                Activity activity = (Activity) (consumed instanceof Activity ? consumed : null);
                BaseBundle arguments = backStackEntry.c();
                // A missing bundle and a missing key both yield a null join code, which is passed
                // on unchanged.
                String string = arguments != null ? arguments.getString("joinCode") : null;
                AppDatabase appDatabase = this.database;
                OnlineMatchDao onlineMatchDao = appDatabase.onlineMatchDao();
                // U opens the cached-callback block that p(false) closes. Each branch uses its own
                // fixed integer here: 31396867, 31417732 and 31296661.
                composer.U(31396867);
                // The non-short-circuit | makes both h calls run on every composition, so each
                // input is checked even when the first already reports a change.
                boolean changed = composer.h(activity) | composer.h(this.$navigator);
                Object value = composer.K();
                if (changed || value == k_2.a) {
                    // Variant 1 makes the finish action tag its review request "quiz" before
                    // calling m().
                    value = new ActivityNavigationAction(activity, this.$navigator, 1);
                    composer.e0(value);
                }
                s6.a_2 onFinish = (s6.a_2) value;
                composer.p(false);
                // The screen gets the view model, DAO, join code and cached callback, with two
                // zero ints after the composer.
                OnlineMatchKt.OnlineMatchScreen(this.viewModel, onlineMatchDao, string, onFinish, composer, 0, 0);
                break;
            case 1:
                d0_2.u(number, composableScope, "$this$composable", backStackEntry, "it");
                Object consumed2 = composer.k(AndroidCompositionLocals_androidKt.b);
                Activity activity2 = (Activity) (consumed2 instanceof Activity ? consumed2 : null);
                BaseBundle arguments2 = backStackEntry.c();
                String string2 = arguments2 != null ? arguments2.getString("joinCode") : null;
                AppDatabase appDatabase2 = this.database;
                OnlineMatchDao onlineMatchDao2 = appDatabase2.onlineMatchDao();
                composer.U(31417732);
                boolean changed2 = composer.h(activity2) | composer.h(this.$navigator);
                Object value2 = composer.K();
                if (changed2 || value2 == k_2.a) {
                    // Variant 2 tags the review request "bingo"; otherwise this branch mirrors the
                    // one above.
                    value2 = new ActivityNavigationAction(activity2, this.$navigator, 2);
                    composer.e0(value2);
                }
                s6.a_2 onFinish2 = (s6.a_2) value2;
                composer.p(false);
                GameUiHelpers.ShowMatchScreen(this.viewModel, onlineMatchDao2, string2, onFinish2, composer, 0, 0);
                break;
            default:
                d0_2.u(number, composableScope, "$this$composable", backStackEntry, "it");
                // This branch reads nothing from the back-stack entry; only the DAO and the
                // navigator feed the screen.
                DailyChallengeDao dailyChallengeDao = this.database.dailyChallengeDao();
                composer.U(31296661);
                boolean changed3 = composer.h(this.$navigator);
                Object value3 = composer.K();
                Q_2 emptyComposerMarker = k_2.a;
                if (changed3 || value3 == emptyComposerMarker) {
                    value3 = new StatsNavigationAction(this.$navigator, 0);
                    composer.e0(value3);
                }
                s6.a_2 onLeaderboard = (s6.a_2) value3;
                // d0_2.v receives the composer, false, the next fixed key and the navigator. Its
                // result decides, like changed3, whether the second action is rebuilt.
                boolean changedAt = d0_2.v(composer, false, 31298983, this.$navigator);
                Object remembered = composer.K();
                if (changedAt || remembered == emptyComposerMarker) {
                    // Variant 1 calls m() on the navigator, while variant 0 above passes
                    // "leaderboard" to l.
                    remembered = new StatsNavigationAction(this.$navigator, 1);
                    composer.e0(remembered);
                }
                composer.p(false);
                ChallengeScreens.ChallengeContent(this.viewModel, dailyChallengeDao, onLeaderboard, (s6.a_2) remembered, composer, 0);
                break;
        }
        // Every branch breaks out of the switch to this single return.
        return F_2.a;
    }
}
