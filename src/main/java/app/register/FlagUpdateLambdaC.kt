package app.register

import addkid.model.AddKidState

/**
 * Applied on LoadStateSuccess, before the TryToConceive event; other fields stay unchanged.
 */
object FlagUpdateLambdaC : (AddKidState) -> AddKidState {
    override fun invoke(p1: AddKidState): AddKidState {
        return p1.copy(isLoading = false, wishToConceiveSaved = true)
    }
}
