/*
 * Reducer that ends loading and flags the wish to conceive as saved.
 */
package app.register

import addkid.model.AddKidState

object FlagUpdateLambdaC : (AddKidState) -> AddKidState {
    override fun invoke(state: AddKidState): AddKidState {
        return state.copy(isLoading = false, wishToConceiveSaved = true)
    }
}
