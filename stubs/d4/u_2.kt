// Stand-in for the consent SDK's request executor (d4.u_2): runs each request at once.
package d4

import java.util.concurrent.Executor

class u_2 : Executor {
    override fun execute(command: Runnable) = command.run()
}
