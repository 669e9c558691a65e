package app.betting

import app.game3.EventType
import app.game3.PitchZone
import java.lang.Math.rint
import kotlin.random.Random

object MatchStatsCalculator {

    /**
     * With the same result, seed and minute this always returns the same stats.
     */
    fun calculateStats(
        result: MatchResult2,
        seed: Long? = null,
        minuteOverride: Int? = null,
        maxMinute: Int = 90
    ): MatchStats {
        val home = result.goalsFor              // Player team
        val away = result.goalsAgainst          // Opposition
        val events = result.events

        // Seed: include goals + event minutes + number of events so it varies per match
        val computedSeed = seed ?: (
                away * 7919L + home * 104729L +
                        events.sumOf { it.minute.toLong() } + events.size * 97L
                )

        val rng = Random(computedSeed)

        val minute = minuteOverride ?: maxMinute
        // Minute 45 of 90 gives 0.5. Minutes past maxMinute are capped at 1.0.
        val timeFactor = (minute.toDouble() / maxMinute.toDouble()).coerceIn(0.0, 1.0)

        // ----------------------------
        // xG model: goal-driven and random per match
        // ----------------------------
        val base = 0.35
        // The shared rng is drawn in a fixed order: xG, then fouls, then pass accuracy. Adding or
        // moving a draw changes every later value for the same seed.
        var xgHome = base + home + rng.nextDouble(0.0, 0.50)
        if (xgHome < 0.3) xgHome = 0.3
        var xgAway = base + away + rng.nextDouble(0.0, 0.50)
        if (xgAway < 0.3) xgAway = 0.3

        // Possession: more actions in final third -> higher possession
        val homeFinalThird = events.count { !it.isOpponent && (it.zone == PitchZone.OPP_HALF || it.zone == PitchZone.OPP_BOX) }
        val awayFinalThird = events.count { it.isOpponent && (it.zone == PitchZone.OPP_HALF || it.zone == PitchZone.OPP_BOX) }
        val totalFinalThird = homeFinalThird + awayFinalThird
        val attackShareHome = if (totalFinalThird > 0) homeFinalThird.toDouble() / totalFinalThird.toDouble() else 0.5
        // scale share into possession range and nudge with small noise
        val weightTerritory = (totalFinalThird / 12.0).coerceIn(0.0, 0.85)
        val posShare = attackShareHome * weightTerritory + 0.5 * (1.0 - weightTerritory)
        // jitter with a separate RNG seeded from the match seed and the minute
        val possessionRng = Random(8209L * computedSeed + minute / 5)
        val possessionHome = ((possessionRng.nextDouble(-0.05, 0.05) + posShare)
            .coerceIn(0.30, 0.75))

        // Shots: scaled from xG and time, never fewer than goals, plus free-kick shots.
        // We keep this deterministic so the same match always produces the same numbers.
        val freeKicksHome = events.count { it.type == EventType.FREE_KICK_SHOT && !it.isOpponent }
        val freeKicksAway = events.count { it.type == EventType.FREE_KICK_SHOT && it.isOpponent }

        // xG 2.6 at full time gives 11.7, truncated to 11 shots. The goal floor applies before
        // free-kick shots are added.
        val homeShotBase = (xgHome * 4.5 * timeFactor).toInt()
        val homeShots = (if (homeShotBase < home) home else homeShotBase) + freeKicksHome

        val awayShotBase = (xgAway * 4.5 * timeFactor).toInt()
        val awayShots = (if (awayShotBase < away) away else awayShotBase) + freeKicksAway

        // Player saves -> opponent shots on target
        val saveEvents = events.count { it.type == EventType.SAVE && !it.isOpponent }
        // 40% of shots plus goals: 11 shots with 2 goals gives 4 + 2 = 6.
        val homeShotsOnTarget = ((homeShots * 0.40).toInt() + home).let { if (it < home) home else it }.coerceAtMost(homeShots)
        // Player saves plus opponent goals give the opponent's shots on target, capped at the opponent's total shots.
        val awayShotsOnTarget = (saveEvents + away).let { if (it < away) away else it }.coerceAtMost(awayShots)

        // Corners, cards & fouls
        val homeCorners = events.count { it.type == EventType.CORNER && !it.isOpponent }
        val awayCorners = events.count { it.type == EventType.CORNER && it.isOpponent }
        // Red cards are counted here too.
        val homeYellows = events.count { (it.type == EventType.YELLOW_CARD || it.type == EventType.RED_CARD) && !it.isOpponent }
        val awayYellows = events.count { (it.type == EventType.YELLOW_CARD || it.type == EventType.RED_CARD) && it.isOpponent }

        // Each card adds 4 fouls, plus a random 3 to 7 scaled by timeFactor.
        val homeFouls = homeYellows * 4 + ((rng.nextInt(0, 5) + 3) * timeFactor).toInt()
        val awayFouls = awayYellows * 4 + ((rng.nextInt(0, 5) + 3) * timeFactor).toInt()

        // Pass accuracy (rough)
        val homePassAcc = (0.7 + possessionHome * 0.25 + rng.nextDouble(-0.03, 0.03))
            .coerceIn(0.6, 0.95)
        // Uses the opposing share, so both sides' accuracy moves with home possession.
        val awayPassAcc = (0.7 + (1 - possessionHome) * 0.25 + rng.nextDouble(-0.03, 0.03))
            .coerceIn(0.6, 0.95)

        // ----------------------------
        // Throw-ins + offsides
        // ----------------------------
        val homeThrowIns = events.count { it.type == EventType.THROW_IN && !it.isOpponent }
        val awayThrowIns = events.count { it.type == EventType.THROW_IN && it.isOpponent }
        val homeOffsides = events.count { it.type == EventType.OFFSIDE && !it.isOpponent }
        val awayOffsides = events.count { it.type == EventType.OFFSIDE && it.isOpponent }

        return MatchStats(
            rint(xgHome * 100) / 100.0,
            rint(xgAway * 100) / 100.0,
            rint(possessionHome * 100) / 100.0,

            homeShots,
            awayShots,

            homeShotsOnTarget,
            awayShotsOnTarget,

            homeCorners,
            awayCorners,

            homeFouls,
            awayFouls,

            homeYellows,
            awayYellows,
            rint(homePassAcc * 100) / 100.0,
            rint(awayPassAcc * 100) / 100.0,

            homeThrowIns,
            awayThrowIns,
            homeOffsides,
            awayOffsides
        )
    }
}
