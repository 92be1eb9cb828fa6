/*
 * Shared handler that accepts a Reference and ignores it, keeping no state.
 */
package nl24.baby.android.feature.topic.details

import model.Reference

object NoOpHandler : (Reference) -> Unit {
    override fun invoke(reference: Reference) {
        //no-op
    }
}
