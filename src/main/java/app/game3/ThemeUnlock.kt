package app.game3

/** Desbloqueia um tema. */
data class ThemeUnlock(val themeName: String) : Unlock()
