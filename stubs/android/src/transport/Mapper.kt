// Stand-in: Firebase Transport's payload transformer (an event to the bytes that are sent), under the name the app uses.
package transport

fun interface Mapper<T, R> {
    fun apply(input: T): R
}
