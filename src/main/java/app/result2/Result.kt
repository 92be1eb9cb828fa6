/*
 * Generic result: success wrapping data, or a data-less error usable for any type.
 */
package app.result2

sealed class Result<out T> {

    data class Success<T>(val data: T) : Result<T>()

    data object Error : Result<Nothing>()

}
