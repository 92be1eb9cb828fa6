package app.register

import addkid.model.AddKidState

/**
 * Applied on LoadStateError, just before the due-date trimester event is tracked.
 */
object FlagUpdateLambdaB : (AddKidState) -> AddKidState {
    override fun invoke(p1: AddKidState): AddKidState {
        return p1.copy(isLoading = false, unbornCreated = true)
    }
}
