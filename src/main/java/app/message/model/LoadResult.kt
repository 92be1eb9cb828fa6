/*
 * Outcome of a load. Because T is `out`, Error, typed as Nothing, fits any LoadResult<T>.
 */
package app.message.model

sealed class LoadResult<out T> {
    data class Success<T>(val data: T) : LoadResult<T>()
    data object Error : LoadResult<Nothing>() {
        override fun toString(): String {
            return "Error"
        }
    }
}
