/*
 * A plain two-way result, success or error, carrying no data.
 */
package app.ixmetix.result

sealed class Outcome {

    data object Success : Outcome()

    data object Error : Outcome()

}
