/*
 * Reducer that ends loading and flags the unborn child as created.
 */
package app.register

import addkid.model.AddKidState

object FlagUpdateLambdaB : (AddKidState) -> AddKidState {
    override fun invoke(state: AddKidState): AddKidState {
        return state.copy(isLoading = false, unbornCreated = true)
    }
}
