/*
 * Reducer that ends loading and sets the submission error flag on add-kid state.
 */
package app.register

import addkid.model.AddKidState

object FlagUpdateLambdaA : (AddKidState) -> AddKidState {
    override fun invoke(state: AddKidState): AddKidState {
        return state.copy(isLoading = false, submissionError = true)
    }
}
