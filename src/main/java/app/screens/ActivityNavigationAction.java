/*
 * Bundles several near-identical finish actions into one class. The variant chosen at construction
 * decides which tag string is passed to AdsAndReview.requestReviewIfDue for the held activity.
 * After that, the navigator's m() is called and F_2.a is returned. JoinRouteComposable builds
 * variants 1 and 2 and caches each instance in its composer.
 */
package app.screens;

import android.app.Activity;

import app.catalogue.AdsAndReview;

import f6.F_2;

public final class ActivityNavigationAction implements s6.a_2 {
    /**
     * Picks the branch in invoke. Values 0 to 3 map to fixed tags, and any other value, negatives
     * included, falls to the "career" default.
     */
    public final int variant;
    /**
     * May be null, as JoinRouteComposable passes when its consumed local is not an Activity. In
     * that case the review request is skipped but m() still runs.
     */
    public final Activity activity;
    public final R1.B_2 navigator;

    public ActivityNavigationAction(Activity activity, R1.B_2 appNavigator, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke() {
        // The branches differ only in the tag string. The null check, the m() call after it and
        // the returned F_2.a are the same in each.
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    AdsAndReview.requestReviewIfDue(activity, "draft_battles");
                }
                this.navigator.m();
                return F_2.a;
            case 1:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    AdsAndReview.requestReviewIfDue(activity2, "quiz");
                }
                this.navigator.m();
                return F_2.a;
            case 2:
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    AdsAndReview.requestReviewIfDue(activity3, "bingo");
                }
                this.navigator.m();
                return F_2.a;
            case 3:
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    AdsAndReview.requestReviewIfDue(activity4, "predict");
                }
                this.navigator.m();
                return F_2.a;
            default:
                Activity activity5 = this.activity;
                if (activity5 != null) {
                    AdsAndReview.requestReviewIfDue(activity5, "career");
                }
                this.navigator.m();
                return F_2.a;
        }
    }
}
