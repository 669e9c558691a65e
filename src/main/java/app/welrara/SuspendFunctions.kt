package app.welrara

import app.data.dao.dispatchTable

/** What the app start registers on the database builder. */
object SuspendFunctions {
    /** The Room migrations 1 to 17, one version step each. */
    val migrations get() = dispatchTable
}
