// Stand-in for Play services' OnCompleteListener under the short name the code uses (b = onComplete).
package E1

interface c_2<T> {
    fun b(task: g<T>)
}
