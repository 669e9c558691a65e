package app.net

import android.content.Context
import android.content.SharedPreferences

/**
 * The game server's base address, a setting ("server_url" in the "server" preferences), with the address the
 * clients were built with as its default. Each client connects to the base plus its mode's path.
 */
object ServerAddress {
    const val DEFAULT = "wss://203.0.113.10:9443"
    const val PREFS = "server"
    const val KEY = "server_url"

    @Volatile
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /** The base address in use. */
    val base: String get() = prefs?.getString(KEY, null)?.trimEnd('/')?.ifEmpty { null } ?: DEFAULT

    /** Writes the setting. */
    fun set(context: Context, url: String) {
        init(context)
        prefs!!.edit().putString(KEY, url).commit()
    }

    /** A mode's address, e.g. url("/bingo"). */
    fun url(path: String): String = base + path
}
