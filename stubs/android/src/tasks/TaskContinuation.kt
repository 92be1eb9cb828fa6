// Stand-in for Play services' tasks Continuation (then(task) gives the next result).
package tasks

fun interface TaskContinuation<T, R> {
    fun then(task: PendingTask<T>): R
}
