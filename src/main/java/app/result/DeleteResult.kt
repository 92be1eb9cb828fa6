/*
 * Outcome of a delete operation: deleted or failed, with no detail.
 */
package app.result

sealed class DeleteResult {
    data object Deleted : DeleteResult()
    data object Error : DeleteResult()
}
