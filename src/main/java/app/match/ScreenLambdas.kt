/*
 * Packs many small screen callbacks into one function object chosen by kind: offset arithmetic for
 * slide animations, transition specs, drawing, semantics, a policy WebView, and texts or keys for
 * list rows. Each kind casts its single argument to the type it expects, so a mismatched argument
 * throws ClassCastException.
 */
package app.match

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.betting.MatchResult2
import app.catalogue.GuessResult
import app.game3.Player
import app.game3.PlayerTrait

class ScreenLambdas(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Negates a full width, e.g. 1080 becomes -1080, so a slide starts one width off to the
        // left.
        0 -> -(p1 as Int)
        // Draws a light-green circle with the default radius, half the shorter side, centred in
        // the area.
        1 -> (p1 as DrawScope).drawCircle(Color(0xFF8BC34A))
        2 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Navigate back"
            Unit
        }
        3 -> {
            val e = p1 as Int
            e / 2
        }
        4 -> {
            // A new WebView is built on each call from the Context passed in, then pointed at a
            // page bundled in the app's assets.
            val view = WebView(p1 as Context)
            view.loadUrl("file:///android_asset/privacy_policy.html")
            view
        }
        // Enter fades and grows from 90% over 400 ms; exit fades and shrinks to 90% over 200 ms.
        5 -> (fadeIn(tween(400)) + scaleIn(tween(400), initialScale = 0.9f)) togetherWith
            (fadeOut(tween(200)) + scaleOut(tween(200), targetScale = 0.9f))
        // Content enters from the left by its full width and leaves to the right by its full
        // width; the cast works because function type arguments are erased at runtime.
        6 -> (slideInHorizontally(initialOffsetX = ScreenLambdas(13) as (Int) -> Int) + fadeIn()) togetherWith
            (slideOutHorizontally(targetOffsetX = { it }) + fadeOut())
        7 -> (slideInHorizontally(initialOffsetX = ScreenLambdas(14) as (Int) -> Int) + fadeIn()) togetherWith
            (slideOutHorizontally(targetOffsetX = { it }) + fadeOut())
        8 -> (slideInHorizontally(initialOffsetX = ScreenLambdas(12) as (Int) -> Int) + fadeIn()) togetherWith
            (slideOutHorizontally(targetOffsetX = { it }) + fadeOut())
        9 -> {
            val b = p1 as Int

            -b
        }
        10 -> {
            val b = p1 as Int

            -b
        }
        11 -> {
            val i = p1 as Player
            i.id
        }
        12 -> {
            val b = p1 as Int

            -b
        }
        13 -> {
            val b = p1 as Int

            -b
        }
        14 -> {
            val a = p1 as Int

            -a
        }
        15 -> Unit
        16 -> {
            // Slides move only a third of the width, e.g. width 900 going forward: new content
            // starts at 300 and old content ends at -300; going back the signs swap.
            val scope = p1 as AnimatedContentTransitionScope<Int>
            // Moving to a higher state slides the content in from the right, otherwise from the left
            if (scope.targetState > scope.initialState) {
                (slideInHorizontally(tween(300), ScreenLambdas(17) as (Int) -> Int) + fadeIn(tween(300))) togetherWith
                    (slideOutHorizontally(tween(300), ScreenLambdas(18) as (Int) -> Int) + fadeOut(tween(200)))
            } else {
                (slideInHorizontally(tween(300), ScreenLambdas(19) as (Int) -> Int) + fadeIn(tween(300))) togetherWith
                    (slideOutHorizontally(tween(300), ScreenLambdas(20) as (Int) -> Int) + fadeOut(tween(200)))
            }
        }
        17 -> {
            val a = p1 as Int
            a / 3
        }
        18 -> {
            val c = p1 as Int
            -c / 3
        }
        19 -> {
            val f = p1 as Int
            -f / 3
        }
        20 -> {
            val o = p1 as Int
            o / 3
        }
        21 -> {
            val scope = p1 as DrawScope
            val width = scope.size.width
            val height = scope.size.height
            val shade = Color(0xFF1A2E1C).copy(alpha = 0.3f)
            val left = -width * 0.1f
            val arcWidth = 1.2f * width
            val arcHeight = 0.6f * height
            // Both arcs are filled wedges of an ellipse 1.2 widths wide, starting a tenth of the
            // width left of the edge; the first sweeps its upper half, the second its lower half.
            scope.drawArc(shade, 180f, 180f, true, Offset(left, -height * 0.3f), Size(arcWidth, arcHeight))
            scope.drawArc(shade, 0f, 180f, true, Offset(left, 0.7f * height), Size(arcWidth, arcHeight))
            // Faint oval centred over the middle 80% of the width and 40% of the height.
            scope.drawOval(
                Color(0xFF2E7D32).copy(alpha = 0.15f), Offset(0.1f * width, 0.3f * height),
                Size(width * 0.8f, height * 0.4f)
            )
            Unit
        }
        22 -> "standing"
        // Goals for, a dash, then goals against, e.g. 2-1.
        23 -> "${(p1 as MatchResult2).goalsFor}-${p1.goalsAgainst}"
        24 -> "${(p1 as Player).primaryPosition.name} ${p1.name} (${p1.rating})"
        25 -> {
            val g = p1 as Int
            g / 2
        }
        26 -> "player_row"
        27 -> (p1 as PlayerTrait).name
        28 -> (p1 as GuessResult).guessedPlayer.name
        else -> (p1 as PlayerTrait).name
    }
}
