package app.register

import addkid.model.AddKidData
import addkid.model.LoadState2
import app.model2.SelectedDateState

/** Stores what the sign-up flow learnt about the child: a wish to conceive, a due date or a born child. */
interface SignUpKidSource {
    suspend fun storeWishToConceive(): LoadState2
    suspend fun storeUnborn(date: SelectedDateState): LoadState2
    suspend fun storeKidData(data: AddKidData): LoadState2
}
