/*
 * Outcome of paging, built like LoadResult. Error is one shared object that fits any
 * PagingResult<T>.
 */
package app.message.model

sealed class PagingResult<out T> {
    data class Success<T>(val data: T) : PagingResult<T>()
    data object Error : PagingResult<Nothing>() {
        override fun toString(): String {
            return "Error"
        }
    }
}
