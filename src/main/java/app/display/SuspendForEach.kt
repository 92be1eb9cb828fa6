/*
 * Calls join on each state in list order, suspending until every call returns.
 */
package app.display

import app.coroutines.BirthCardRatingState

object SuspendForEach
{
    suspend fun forEachSuspend(states: ArrayList<BirthCardRatingState>) {
        for (state in states) {
            state.join()
        }
    }
}
