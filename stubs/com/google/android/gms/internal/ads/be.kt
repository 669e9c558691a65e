// Stand-in for the consent SDK's consent-information update request (be): reports success, as for a user
// who needs no consent form.
package com.google.android.gms.internal.ads

import android.app.Activity

class be(
    @Suppress("UNUSED_PARAMETER") client: Any,
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    @Suppress("UNUSED_PARAMETER") parameters: Any,
    private val onSuccess: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onFailure: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") debug: Boolean,
) : Runnable {
    override fun run() {
        onSuccess()
    }
}
