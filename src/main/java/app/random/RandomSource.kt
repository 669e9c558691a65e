// Stand-in: a seeded kotlin.random.Random; stream offsets the seed.
package app.random

import kotlin.random.Random

object RandomSource {
    fun create(seed: Long, stream: Int): Random = Random(seed + stream)
}
