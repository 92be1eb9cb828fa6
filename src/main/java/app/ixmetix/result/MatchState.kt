/*
 * Three possible outcomes of a match operation: matched, updated, or failed.
 */
package app.ixmetix.result

sealed class MatchState {

    data object Match : MatchState()

    data object Updated : MatchState()

    data object Error : MatchState()

}
