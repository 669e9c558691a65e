// Stand-in for Play's in-app ReviewManager: the review flow is granted and "launched" (no window) at once.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task

class ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo> = Task(ReviewInfo())

    fun launchReviewFlow(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") info: ReviewInfo?): Task<Void?> =
        Task(null)
}
