// Stand-in for Play services' Task under the short name the code uses (h = getException,
// k = isCanceled, i = getResult), handing on to the real com.google.android.gms.tasks.Task.
package E1

class g<T>(val task: com.google.android.gms.tasks.Task<T>) {
    fun h(): Exception? = task.exception

    fun k(): Boolean = task.isCanceled

    fun i(): T = task.result
}
