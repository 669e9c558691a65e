/*
 * Lets App Startup set up CoinManager: create passes the context to its init and returns the
 * object, and no other initializer must run first.
 */
package com.seltevan.data

import android.content.Context
import androidx.startup.Initializer
import app.catalogue.CoinManager

class CoinManagerInitializer : Initializer<CoinManager> {

    override fun create(context: Context): CoinManager {
        CoinManager.init(context)
        return CoinManager
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
