/*
 * Runs each submitted runnable on the calling thread before execute returns.
 */
package app.tasks

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
