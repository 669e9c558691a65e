/*
 * When active is true, clears pending; in "solo" mode it also grants coins and bonus XP scaled by
 * the level read from levelState.
 */
package app.match

import S.b0_2
import androidx.compose.runtime.MutableState
import app.catalogue.CoinManager

fun soloSpeedReset(active: Boolean, pending: MutableState<Boolean>, modeState: MutableState<String>, levelState: b0_2) {
    if (active) {
        pending.value = false
        if (modeState.value == "solo") {
            val level = levelState.h()
            // Levels 3, 4 and 5 earn 25, 35 and 45 coins; any other level falls back to the
            // level-3 amount.
            CoinManager.addCoins(when (level) {
                3 -> 25
                4 -> 35
                5 -> 45
                else -> 25
            })
            CoinManager.addBonusXp(when (level) {
                3 -> 15
                4 -> 25
                5 -> 40
                else -> 15
            })
        }
    }
}
