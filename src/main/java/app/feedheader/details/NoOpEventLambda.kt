/*
 * A stage item callback whose invoke ignores its argument and returns at once.
 */
package app.feedheader.details

import app.model.StageItem

object NoOpEventLambda : (StageItem) -> Unit {
    override fun invoke(item: StageItem) {
    }
}
