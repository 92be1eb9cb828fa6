package app.register

import addkid.model.AddKidState

/**
 * Applied when status is LoadStateLoading; copy keeps every other AddKidState field unchanged.
 */
object FlagUpdateLambdaA : (AddKidState) -> AddKidState {
    override fun invoke(p1: AddKidState): AddKidState {
        return p1.copy(isLoading = false, submissionError = true)
    }
}
