/*
 * Outcome of a save: created on success, otherwise a bare error.
 */
package app.result

sealed class SaveResult {
    data object Created : SaveResult()
    data object Error : SaveResult()
}
