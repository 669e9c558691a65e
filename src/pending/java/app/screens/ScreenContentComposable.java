/*
 * Four-argument route body that draws AppHelpers.SettingsScreen. It passes through the captured
 * back and next flags, their callbacks and the banner ad, and adds two HomeMenuNavigationAction
 * callbacks built from the navigator. Variant 20 calls m(), and variant 21 passes "privacy_policy"
 * to l. Each is kept in a composer slot and rebuilt only when h reports a navigator change or the
 * slot still holds k_2.a.
 */
package app.screens;

import S.Q_2;
import S.d0_2;
import S.k_2;
import S.o_2;

import app.util.AppHelpers;

import com.google.android.gms.internal.ads.Bb;

import f6.F_2;

public final class ScreenContentComposable implements s6.g {
    public final boolean $showBack;
    public final s6.a_2 onBack;
    public final boolean showNext;
    public final s6.a_2 onNext;
    public final R1.B_2 $navigator;
    public final Bb $bannerAd;

    public ScreenContentComposable(boolean showBack, s6.a_2 onBack, boolean showNext, s6.a_2 onNext, R1.B_2 appNavigator, Bb bannerAd) {
        this.$showBack = showBack;
        this.onBack = onBack;
        this.showNext = showNext;
        this.onNext = onNext;
        this.$navigator = appNavigator;
        this.$bannerAd = bannerAd;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        s.g composableScope = (s.g) obj;
        R1.k_2 backStackEntry = (R1.k_2) obj2;
        o_2 composer = (o_2) obj3;
        // The scope and entry are handed to d0_2.u with their parameter names and are not read
        // again.
        d0_2.u((Number) obj4, composableScope, "$this$composable", backStackEntry, "it");
        composer.U(31480679);
        boolean changed = composer.h(this.$navigator);
        Object remembered = composer.K();
        Q_2 emptyComposerMarker = k_2.a;
        if (changed || remembered == emptyComposerMarker) {
            remembered = new HomeMenuNavigationAction(this.$navigator, 20);
            composer.e0(remembered);
        }
        s6.a_2 navigateUpAction = (s6.a_2) remembered;
        // For the second slot, d0_2.v receives false, the next fixed key and the navigator, and
        // its result decides whether variant 21 is rebuilt.
        boolean changedAt = d0_2.v(composer, false, 31482872, this.$navigator);
        Object remembered2 = composer.K();
        if (changedAt || remembered2 == emptyComposerMarker) {
            remembered2 = new HomeMenuNavigationAction(this.$navigator, 21);
            composer.e0(remembered2);
        }
        composer.p(false);
        // The first cached action fills the parameter after onNext, and the privacy-policy action
        // follows it; 2097152 is passed unchanged as the final int.
        AppHelpers.SettingsScreen(this.$showBack, this.onBack, this.showNext, this.onNext, navigateUpAction, (s6.a_2) remembered2, this.$bannerAd, composer, 2097152);
        return F_2.a;
    }
}
