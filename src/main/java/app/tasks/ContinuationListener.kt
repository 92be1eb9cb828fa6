/*
 * Bridges a completion callback to a continuation. A non-null task.h() resumes it with that
 * failure. Otherwise b calls i(null) when task.k() is true, or resumes with task.i().
 */
package app.tasks

import E1.c_2
import E1.g
import T5.j

class ContinuationListener<T>(continuation2: j<T?>) : c_2<T?> {
    val continuation: j<T?>
    init {
        continuation = continuation2
    }

    override fun b(task: g<T?>) {
        val exception = task.h()
        if (exception == null) {
            if (task.k()) {
                continuation.i(null)
            }
            else {
                continuation.resumeWith(Result.success(task.i()))
            }
        }
        else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

}
