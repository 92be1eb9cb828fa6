/*
 * Outcome of a fetch: success carries no data, only that it worked.
 */
package app.result

sealed class FetchResult {
    data object Success : FetchResult()
    data object Error : FetchResult()
}
