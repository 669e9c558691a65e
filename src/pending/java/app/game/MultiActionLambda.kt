/*
 * Chooses one of six behaviours by kind: 0 loads missing ads when the argument is true, 1 forwards
 * a sound player, 2 paints flag stripes, 4 places a pending draft player, and 3 and every other
 * kind hand a built label to K0.r_2.e. Each branch casts payload and argument to the types it
 * expects, so a mismatched pair throws.
 */
package app.game

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.catalogue.AdsAndReview
import app.catalogue.InterstitialAdSlot
import app.catalogue.RewardedAdSlot
import app.catalogue.SoundPlayer
import app.flags.FlagColors
import app.game3.Player
import app.squad.DraftUiState
import app.squad.SquadBuilderViewModel
import com.seltevan.MainActivity
import com.google.android.gms.internal.ads.zc

internal class MultiActionLambda(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val granted = arg as Boolean
            // A false argument does nothing and still returns Unit.
            if (granted) {
                val activity = payload as MainActivity
                // Load the ads that are not loaded yet.
                if (AdsAndReview.interstitialAd == null) {
                    val requestBuilder = g4.a_2(21)
                    val adRequest = p3.d_2(requestBuilder)
                    val loadCallback = InterstitialAdSlot()
                    A3.a_2.a(
                        activity,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_1",
                        adRequest,
                        loadCallback,
                    )
                }
                if (AdsAndReview.rewardedAd == null) {
                    val requestBuilder = g4.a_2(21)
                    val adRequest = p3.d_2(requestBuilder)
                    val loadCallback = RewardedAdSlot()
                    zc.a(
                        activity,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID_2",
                        adRequest,
                        loadCallback,
                    )
                }
            }
            Unit
        }
        // The only branch that returns C.N's result rather than Unit.
        1 -> C.N(payload as SoundPlayer, 6)
        2 -> {
            val drawScope = arg as DrawScope
            // The colours are drawn as stacked horizontal stripes, a third of the height each.
            val stripeHeight: Float = drawScope.size.height / 3f
            // Three colours on a canvas 90 pixels high give stripes with tops at 0, 30 and 60,
            // each 30 high and the full width.
            for ((index, color) in (payload as FlagColors).colors.withIndex()) {
                drawScope.drawRect(
                    color = color,
                    topLeft = Offset(0f, index * stripeHeight),
                    size = Size(
                        drawScope.size.width,
                        stripeHeight,
                    ),
                )
            }
            Unit
        }
        3 -> {
            val sem = arg as K0.j
            val player = payload as Player
            val position = player.primaryPosition
            val playerName = player.name
            // For a rating of 85 the text reads: the name, the position's name, then "rating 85",
            // separated by commas.
            K0.r_2.e(sem, playerName + ", " + position.name + ", rating " + player.rating)
            Unit
        }
        4 -> {
            val index = arg as Int
            val vm = payload as SquadBuilderViewModel
            val state: DraftUiState = vm.uiState.value
            val pendingPlayer = state.pendingPlayer
            if (pendingPlayer != null) {
                // The pending player and highlights are cleared from the earlier snapshot before
                // applying, so this copy cannot overwrite whatever applyPlayerToSlot writes; with
                // no pending player the call changes nothing.
                vm.uiState.value = state.copy(pendingPlayer = null, highlightedSlots = emptyList())
                vm.applyPlayerToSlot(pendingPlayer, index)
            }
            Unit
        }
        else -> {
            val sem = arg as K0.j
            val streak = payload as Pair<*, *>
            // Pair(true, 3) yields "3 game win streak" and Pair(false, 2) yields "2 game loss
            // streak".
            K0.r_2.e(
                sem,
                streak.second.toString() + " game " + (if (streak.first as Boolean) "win" else "loss") + " streak",
            )
            Unit
        }
    }
}
