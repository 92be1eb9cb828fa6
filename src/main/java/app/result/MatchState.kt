/*
 * Three outcomes of a match step: a match, an update, or an error.
 */
package app.result

sealed class MatchState {
    data object Match : MatchState()
    data object Updated : MatchState()
    data object Error : MatchState()
}
