/*
 * Reward that unlocks a card frame, identified by its name.
 */
package app.game3

data class CardFrameUnlock(val frameName: String) : Reward()
