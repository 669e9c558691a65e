/*
 * Picks one behaviour per instance from the integer variant and applies it to the single argument
 * of invoke. Each branch casts that argument to the type it expects: a pair, a g2.b_2 given table
 * and index statements, a Context for an ad view, a Compose DrawScope for shape geometry, an Int,
 * or an R1.g whose fields are set. No state is kept except variant, and in any branch that casts,
 * an argument of the wrong type throws a ClassCastException.
 */
package app.catalogue

import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawScope
import R1.a
import g2.i

class DispatchLambda(
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Any variant outside 0 to 28, negative ones included, falls through to the final else branch
     * and expects an R1.g.
     */
    override fun invoke(it: Any?): Any = when (variant) {
        // Returns the length of the pair's second element; a second element that is not a String,
        // or is null, makes the cast throw.
        0 -> ((it as Pair<*, *>).second as String).length
        // Variants 1 to 8 and 14 to 16 ignore the argument and return Unit.
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        // Every statement uses IF NOT EXISTS, so running a branch again leaves an existing table
        // or index untouched.
        9 -> (it as g2.b_2).i(
                "CREATE TABLE IF NOT EXISTS `predict_high_scores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tournament` TEXT NOT NULL, `capital` INTEGER NOT NULL, `matchesPlayed` INTEGER NOT NULL, `isChampion` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)"
            )
        10 -> (it as g2.b_2).i(
                "CREATE TABLE IF NOT EXISTS `online_matches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameType` TEXT NOT NULL, `won` INTEGER NOT NULL, `myScore` INTEGER NOT NULL, `oppScore` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)"
            )
        11 -> (it as g2.b_2).run {
                i("CREATE INDEX IF NOT EXISTS `index_teams_tournament_tier_avgRating` ON `teams` (`tournament`, `tier`, `avgRating`)")
                i("CREATE INDEX IF NOT EXISTS `index_teams_name` ON `teams` (`name`)")
                i("CREATE INDEX IF NOT EXISTS `index_teams_year` ON `teams` (`year`)")
                i("CREATE INDEX IF NOT EXISTS `index_players_rating` ON `players` (`rating`)")
            }
        // The DEFAULT 0 gives every existing row a value for the NOT NULL column; ADD COLUMN
        // without it would fail on a table that already has rows.
        12 -> (it as g2.b_2).i(
                "ALTER TABLE `runs` ADD COLUMN `xpEarned` INTEGER NOT NULL DEFAULT 0"
            )
        13 -> (it as g2.b_2).run {
                i("CREATE TABLE IF NOT EXISTS `unlocked_skins` (`skinId` TEXT NOT NULL, `skinType` TEXT NOT NULL, `unlockedAt` INTEGER NOT NULL, PRIMARY KEY(`skinId`))")
                // Keyed by skinType, so this table holds at most one skinId for each skinType.
                i("CREATE TABLE IF NOT EXISTS `active_skins` (`skinType` TEXT NOT NULL, `skinId` TEXT NOT NULL, PRIMARY KEY(`skinType`))")
                // progress and completed start at 0 unless an insert sets them.
                i("CREATE TABLE IF NOT EXISTS `weekly_missions` (`missionId` TEXT NOT NULL, `weekSeed` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `target` INTEGER NOT NULL, `progress` INTEGER NOT NULL DEFAULT 0, `completed` INTEGER NOT NULL DEFAULT 0, `rewardType` TEXT NOT NULL, `rewardValue` TEXT NOT NULL, PRIMARY KEY(`missionId`))")
                i("CREATE TABLE IF NOT EXISTS `hall_of_fame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `runId` INTEGER NOT NULL, `teamName` TEXT NOT NULL, `formation` TEXT NOT NULL, `tournament` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `stars` INTEGER NOT NULL, `totalScored` INTEGER NOT NULL, `totalConceded` INTEGER NOT NULL, `champion` INTEGER NOT NULL, `frame` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `playerNames` TEXT NOT NULL)")
                i("CREATE TABLE IF NOT EXISTS `trainer_perks` (`perkId` TEXT NOT NULL, `unlockedAt` INTEGER NOT NULL, PRIMARY KEY(`perkId`))")
            }
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> A6.g.q1(1, it as String)
        // Ad view that starts loading as soon as it is created
        18 -> p3.f_2(it as Context)
                .apply {
                    setAdSize(p3.e_2.h)
                    setAdUnitId("YOUR_AD_UNIT_ID")
                }
                .also { adView -> adView.a(p3.d_2(g4.a_2(21))) }
        19 -> (it as DrawScope).run {
                val s = S.d0_2.b(this, "\$this\$Canvas")
                val h = k0.f_2.b(n0.d_2.e(this))
                // The inset p scales with s; for s = h = 100, p = 15, the origin is (15, 9) and
                // the size is (70, 82), leaving equal margins of 15 left and right and 9 top and
                // bottom.
                val p = s * 0.15f
                val c = l0.N.d(0xFFFFD600.toLong())
                n0.d_2.L(this, c,
                  U6.d_2.g(p, p * 0.6f),
                  W3.a_2.L(s - 2f * p, h - 1.2f * p),
                  v0.c_2.b(s * 0.06f, s * 0.06f), null, 240)
                val rim = l0.N.d(0xFFB8960A.toLong())
                val rh  = s * 0.05f
                // With s = h = 100, rh = 5 and the two points are (20, 88) and (80, 88), inset 5
                // further than the first shape and inside its bottom edge at 91.
                n0.d_2.r0(this, rim,
                   U6.d_2.g(p + rh, h - p * 0.8f),
                   U6.d_2.g(s - p - rh, h - p * 0.8f),
                   s * 0.04f, 0, 496)
            }
        20 -> (it as DrawScope).run {
                val s = S.d0_2.b(this, "\$this\$Canvas")
                val h = k0.f_2.b(n0.d_2.e(this))
                val p = s * 0.07f
                val kc = l0.N.d(0xFFF44336.toLong())
                n0.d_2.L(this, kc,
                  U6.d_2.g(s * 0.05f, h * 0.55f),
                  W3.a_2.L(s * 0.90f, h * 0.18f),
                  v0.c_2.b(s * 0.04f, s * 0.04f), null, 240)
                // Two matching calls at x = 0.15s and 0.85s, each spanning y from 0.55h to 0.85h,
                // with width p = 0.07s.
                n0.d_2.r0(this, kc, U6.d_2.g(s * 0.15f, h * 0.55f),
                        U6.d_2.g(s * 0.15f, h * 0.85f), p, 1, 480)
                n0.d_2.r0(this, kc, U6.d_2.g(s * 0.85f, h * 0.55f),
                        U6.d_2.g(s * 0.85f, h * 0.85f), p, 1, 480)
                val rx = s * 0.12f; val ry = s * 0.09f
                val cx = s * 0.5f;  val cy = h * 0.28f
                // Both shapes are centred on (cx, cy) with their sides swapped; for s = h = 100,
                // rx = 12 and ry = 9, giving x 38..62 and y 23.5..32.5 here and x 45.5..54.5 and y
                // 16..40 in the next call.
                n0.d_2.L(this, kc, U6.d_2.g(cx - rx, cy - ry / 2f),
                        W3.a_2.L(rx * 2f, ry),
                        v0.c_2.b(ry * 0.3f, ry * 0.3f), null, 240)
                n0.d_2.L(this, kc, U6.d_2.g(cx - ry / 2f, cy - rx),
                        W3.a_2.L(ry, rx * 2f),
                        v0.c_2.b(ry * 0.3f, ry * 0.3f), null, 240)
            }
        // The geometry is the same as variant 19, with the line inset s * 0.05 written inline
        // instead of held in rh.
        21 -> (it as DrawScope).run {
                val s = S.d0_2.b(this, "\$this\$Canvas")
                val h = k0.f_2.b(n0.d_2.e(this))
                val p = s * 0.15f
                val c = l0.N.d(0xFFD32F2F.toLong())
                n0.d_2.L(this, c,
                  U6.d_2.g(p, p * 0.6f),
                  W3.a_2.L(s - 2f * p, h - 1.2f * p),
                  v0.c_2.b(s * 0.06f, s * 0.06f), null, 240)
                n0.d_2.r0(this, l0.N.d(0xFF8B0000.toLong()),
                   U6.d_2.g(p + s * 0.05f, h - p * 0.8f),
                   U6.d_2.g(s - p - s * 0.05f, h - p * 0.8f),
                   s * 0.04f, 0, 496)
            }
        22 -> (it as DrawScope).run {
                val s = S.d0_2.b(this, "\$this\$Canvas")
                val h = k0.f_2.b(n0.d_2.e(this))
                val kc = l0.N.d(0xFFF44336.toLong())
                val bh = s * 0.22f; val bw = s * 0.2f
                // Both shapes are centred on (s/2, h/2); for s = h = 100, bh = 22 and bw = 20,
                // giving x 20..80 and y 39..61 here and x 39..61 and y 20..80 below.
                n0.d_2.L(this, kc, U6.d_2.g(bw, h / 2f - bh / 2f),
                        W3.a_2.L(s - 2f * bw, bh),
                        v0.c_2.b(bh * 0.3f, bh * 0.3f), null, 240)
                n0.d_2.L(this, kc, U6.d_2.g(s / 2f - bh / 2f, bw),
                        W3.a_2.L(bh, h - 2f * bw),
                        v0.c_2.b(bh * 0.3f, bh * 0.3f), null, 240)
            }
        // as binds tighter than /, so this is integer division that truncates toward zero: 10
        // gives 2 and -7 gives -1.
        23 -> it as Int / 4
        // Variants 24 to 28 run identical code.
        24 -> (it as R1.g).let { builder ->
                builder.a.c = R1.M.j
                builder.a.a = true
                builder.a(null)
            }
        25 -> (it as R1.g).let { builder ->
                builder.a.c = R1.M.j
                builder.a.a = true
                builder.a(null)
            }
        26 -> (it as R1.g).let { builder ->
                builder.a.c = R1.M.j
                builder.a.a = true
                builder.a(null)
            }
        27 -> (it as R1.g).let { builder ->
                builder.a.c = R1.M.j
                builder.a.a = true
                builder.a(null)
            }
        28 -> (it as R1.g).let { builder ->
                builder.a.c = R1.M.j
                builder.a.a = true
                builder.a(null)
            }
        else -> (it as R1.g).let { builder ->
                builder.a.c = R1.M.b
                // Unlike variants 24 to 28, this branch sets c to R1.M.b, leaves a.a unchanged and
                // passes 0 instead of null.
                builder.a(0)
            }
    }
}
