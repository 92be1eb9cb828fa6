/*
 * Models a loading state: Pending and Failed carry nothing, while Success carries data.
 */
package app.model

sealed class Result<T>() {
    sealed class Outcome<T> : Result<T>() {
        class Pending<T> : Outcome<T>()
        class Failed<T> : Outcome<T>()
    }
    data class Success<T>(val data: T) : Result<T>()
}
