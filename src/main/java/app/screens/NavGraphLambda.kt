/*
 * One callable stands in for many navigation-graph callbacks, picked by kind: route argument
 * setup, scale-and-fade transitions, popUpTo options and a direction-aware horizontal slide. Call
 * sites cast the instance to the function type they need. Several popUpTo kinds nest a second
 * instance as the PopUpToBuilder block, and kind 29 acts as an identity offset.
 */
package app.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

@Suppress("UNCHECKED_CAST")
class NavGraphLambda(val kind: Int) : (Any?) -> Any {
    /**
     * Each kind casts p to the type its role expects, so a kind used at the wrong call site throws
     * ClassCastException. Unlisted kinds return p as an Int unchanged.
     */
    override fun invoke(p: Any?): Any = when (kind) {
        0 -> {
            // Kind 0 declares an Int argument defaulting to 0, while kinds 1 and 6 declare a Long
            // with no default.
            val navArgument = p as NavArgumentBuilder
            navArgument.type = NavType.IntType
            navArgument.defaultValue = 0
        }
        1 -> {
            val navArgument = p as NavArgumentBuilder
            navArgument.type = NavType.LongType
        }
        // Kinds 2 and 3 pair an enter that grows from 92% over 350 ms with an exit that grows to
        // 105% over 250 ms. Kinds 4 and 5 mirror this: they enter from 105% and shrink out to 92%.
        2 -> fadeIn(tween(350)).plus(scaleIn(tween(350), initialScale = 0.92f))
        3 -> fadeOut(tween(250)).plus(scaleOut(tween(250), targetScale = 1.05f))
        4 -> fadeIn(tween(300)).plus(scaleIn(tween(300), initialScale = 1.05f))
        5 -> fadeOut(tween(250)).plus(scaleOut(tween(250), targetScale = 0.92f))
        6 -> {
            val navArgument = p as NavArgumentBuilder
            navArgument.type = NavType.LongType
        }
        7 -> (p as NavOptionsBuilder).popUpTo("home")
        // The nested instance sets inclusive, so the named route is popped as well. Kinds 7, 23
        // and 27 pop only down to their route and keep it on the stack.
        8 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(9) as PopUpToBuilder.() -> Unit)
        9 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        10 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(11) as PopUpToBuilder.() -> Unit)
        11 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        12 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(13) as PopUpToBuilder.() -> Unit)
        13 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        14 -> (p as NavOptionsBuilder).popUpTo("simulating", NavGraphLambda(15) as PopUpToBuilder.() -> Unit)
        15 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        16 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(17) as PopUpToBuilder.() -> Unit)
        17 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        18 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(19) as PopUpToBuilder.() -> Unit)
        19 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        20 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(21) as PopUpToBuilder.() -> Unit)
        21 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        // Kind 22 uses kind 24 as its block, since kind 23 is the plain popUpTo of the draft
        // route.
        22 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(24) as PopUpToBuilder.() -> Unit)
        23 -> (p as NavOptionsBuilder).popUpTo("draft")
        24 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        25 -> (p as NavOptionsBuilder).popUpTo("home", NavGraphLambda(26) as PopUpToBuilder.() -> Unit)
        26 -> {
            (p as PopUpToBuilder).inclusive = true
        }
        27 -> (p as NavOptionsBuilder).popUpTo("home")
        28 -> {
            val animatedContentTransitionScope = p as AnimatedContentTransitionScope<*>
            val to = animatedContentTransitionScope.targetState as Int
            // Both states are cast to Int. Equal states fall to the else branch and slide in from
            // the left.
            val from = animatedContentTransitionScope.initialState as Int
            // Moving forward slides in from the right, moving back from the left
            if (to > from) {
                // Kind 29 returns the width itself, so at a width of 1080 the new content enters
                // from x = 1080 while the old content leaves to x = -1080.
                slideInHorizontally(initialOffsetX = NavGraphLambda(29) as (Int) -> Int).plus(fadeIn()) togetherWith
                        slideOutHorizontally(targetOffsetX = { -it }).plus(fadeOut())
            } else {
                slideInHorizontally(initialOffsetX = { -it }).plus(fadeIn()) togetherWith
                        slideOutHorizontally(targetOffsetX = NavGraphLambda(29) as (Int) -> Int).plus(fadeOut())
            }
        }
        else -> p as Int
    }
}
