package app.catalogue

import android.content.Context

/** The consent form's manager while sound is on (AdsAndReview.rememberConsentForm); release drops its context. */
class UserMessagingPlatformManager(context: Context) {
    var context: Context? = context

    fun release() {
        context = null
    }
}
