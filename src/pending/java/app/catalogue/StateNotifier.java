/*
 * Passes a consent flag to the callback. The flag is the result of AdsAndReview.consentManager's
 * a() when a manager is set, and true when it is null.
 */
package app.catalogue;

import app.game.MultiActionLambda;

public final class StateNotifier {
    public final MultiActionLambda callback;

    public StateNotifier(MultiActionLambda callback) {
        this.callback = callback;
    }

    public final void notifyListener() {
        d4.M consentManager = AdsAndReview.consentManager;
        boolean consentGiven = true;
        if (consentManager != null) consentGiven = consentManager.a();
        callback.invoke(consentGiven);
    }
}
