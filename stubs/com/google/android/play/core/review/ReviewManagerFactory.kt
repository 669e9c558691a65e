// Stand-in for Play's in-app ReviewManagerFactory.
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") context: Context): ReviewManager = ReviewManager()
}
