package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import app.betting.MatchResult2
import kotlinx.coroutines.delay

// Sin animación fija los marcadores de golpe; si no, cuenta gol a gol desde cero
// con un paso de 400 ms repartido entre todos los goles (entre 60 y 150 ms)
// y, si hubo goles a favor, hace el pop del dígito (1.4 y vuelta a 1).
internal suspend fun pulseCoroutine(breadth: Boolean, number: MatchResult2, countAnim: Animatable<Float, AnimationVector1D>, mySafeFor: MutableIntState, myNumber: MutableIntState) {
    if (!breadth) {
        mySafeFor.intValue = number.goalsFor
        myNumber.intValue = number.goalsAgainst
        return
    }
    // Both counters restart from zero on every animated run, even if they already hold the final
    // score.
    mySafeFor.intValue = 0
    myNumber.intValue = 0
    val total = number.goalsFor + number.goalsAgainst
    if (total > 0) {
        // The total > 0 guard prevents division by zero. Examples: 3 goals gives 133 ms, 1 goal is
        // capped at 150 ms, and 10 goals is raised to 60 ms.
        val stepMs = (400L / total).coerceIn(60L, 150L)
        // All goals for are counted before any goals against, so the two counters never tick
        // together.
        repeat(number.goalsFor) {
            delay(stepMs)
            mySafeFor.intValue++
        }
        repeat(number.goalsAgainst) {
            delay(stepMs)
            myNumber.intValue++
        }
    }
    if (number.goalsFor > 0) {
        countAnim.animateTo(1.4f, tween(150))
        countAnim.animateTo(1f, tween(200))
    }
}
