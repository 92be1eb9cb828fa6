// Stand-in for Play services' TaskCompletionSource (complete = setResult, fail = setException),
// handing on to the real one.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class CompletionSource<T> {
    val source = TaskCompletionSource<T>()

    val task: PendingTask<T> get() = PendingTask(source.task)

    fun complete(value: T?) {
        @Suppress("UNCHECKED_CAST")
        source.setResult(value as T)
    }

    fun fail(error: Exception?) {
        source.setException(error ?: IllegalStateException("task failed"))
    }
}
