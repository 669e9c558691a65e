/*
 * Two-argument composable body that forwards its eight captured values, plus the composer it is
 * given, to ScreenUtils.NavGraphContent and returns F_2.a. The incoming integer is only checked;
 * d_2.Z(1) is passed as the final argument in its place.
 */
package app.screens;

import S.d_2;
import S.o_2;

import app.catalogue.BoardGenerator;

import app.ui.common2.ScreenUtils;

import com.seltevan.data.db.AppDatabase;

import com.google.android.gms.internal.ads.Bb;

import f6.F_2;

import s6.e_2;

public final class DatabaseScreenLambda implements e_2 {
    public final R1.B_2 $navigator;
    public final BoardGenerator viewModel;
    public final Bb bannerAd;
    public final AppDatabase database;
    public final boolean isLoading;
    public final s6.a_2 onClick;
    public final boolean isEnabled;
    public final s6.a_2 onDismiss;

    public DatabaseScreenLambda(R1.B_2 appNavigator, BoardGenerator boardGenerator, Bb bannerAd, AppDatabase appDatabase, boolean isLoading, s6.a_2 onClick, boolean isEnabled, s6.a_2 onDismiss, int i) {
        this.$navigator = appNavigator;
        this.viewModel = boardGenerator;
        this.bannerAd = bannerAd;
        this.database = appDatabase;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use. A wrong composer type, or a null or non-Integer
        // second argument, therefore throws before NavGraphContent runs.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // The order of the forwarded values matches the constructor parameters one for one, ending
        // with the composer and d_2.Z(1).
        ScreenUtils.NavGraphContent(this.$navigator, this.viewModel, this.bannerAd, this.database, this.isLoading, this.onClick, this.isEnabled, this.onDismiss, composer, d_2.Z(1));
        return F_2.a;
    }
}
