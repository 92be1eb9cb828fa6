package app.profile.data

/**
 * What PageRepository's calls return: their value, or the error that stopped the call.
 */
sealed interface ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>
    data class Failure(val error: Throwable) : ApiResult<Nothing>
}
