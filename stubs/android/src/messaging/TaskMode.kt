// Stand-in for Firebase messaging's direct executor (runs a continuation on the calling thread).
package messaging

import java.util.concurrent.Executor

object TaskMode : Executor {
    override fun execute(command: Runnable) = command.run()
}
