/*
 * Outcome of a create operation: it either succeeded or failed.
 */
package app.result

sealed class CreateResult {
    data object Created : CreateResult()
    data object Error : CreateResult()
}
