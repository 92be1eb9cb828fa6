// Stand-in for Play services' Task under the names the code uses (PendingTask from Java with
// isSuccessful/getResult/continueOnSuccess = onSuccessTask; Task from Kotlin with succeeded/value/failure),
// handing on to the real com.google.android.gms.tasks.Task.
package tasks

import com.google.android.gms.tasks.SuccessContinuation
import java.util.concurrent.Executor

open class PendingTask<T>(val task: com.google.android.gms.tasks.Task<T>) {
    fun isSuccessful(): Boolean = task.isSuccessful

    fun getResult(): T? = task.result

    fun succeeded(): Boolean = task.isSuccessful

    fun value(): T? = task.result

    fun failure(): Exception? = task.exception

    fun <R> continueOnSuccess(executor: Executor, continuation: SuccessContinuation<T, R>): PendingTask<R> =
        PendingTask(task.onSuccessTask(executor, continuation))
}

typealias Task<T> = PendingTask<T>
