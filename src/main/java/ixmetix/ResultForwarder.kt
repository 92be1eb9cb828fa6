/*
 * Job-completion handler that hands the state's current front card, if there is one, to the
 * callback, whatever the cause passed in.
 */
package ixmetix

import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState

internal class ResultForwarder(
    private val callback: (DrabeRenItem) -> Unit,
    private val state: BabyCardsScreenState
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        state.frontCardItem?.let(callback)
    }
}
