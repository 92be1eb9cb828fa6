/*
 * A shared item callback that ignores the DrabeRenItem it receives.
 */
package ixmetix

import app.ixmetix.state.DrabeRenItem

object NoOpItemLambda : (DrabeRenItem) -> Unit {
    override fun invoke(item: DrabeRenItem) {
    }
}
