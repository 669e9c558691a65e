package app.game3

/** Desbloqueia uma skin. */
data class SkinUnlock(val skinName: String) : Unlock()
