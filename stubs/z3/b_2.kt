// Stand-in for the ads SDK's executors (z3.b_2): a background (a) and a second (b) single-thread executor.
package z3

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object b_2 {
    @JvmField val a: Executor = Executors.newSingleThreadExecutor()
    @JvmField val b: Executor = Executors.newSingleThreadExecutor()
}
