/*
 * Saves a diary card through the repository, then streams photo upload progress into the view
 * model before publishing the saved card, or an Apollo error message as an event.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import android.graphics.Bitmap
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

suspend fun BraveVanCreateEditViewModel.submitBraveVan(imageFilePaths: ArrayList<Bitmap?>) {
    if (!canSave()) return
    try {
        progress.value = 0
        braveVanRepository.deleteImages(items)
        // With a card id the card is updated, which needs no child id or moment type; otherwise a
        // new card is added and needs both the child id and the date.
        val card =
            if (navArgs.cardId != null) braveVanRepository.update(uiState.value.content, uiState.value.date!!, uiState.value.diaryTag?.id, navArgs.cardId, uiState.value.title)
            else braveVanRepository.add(uiState.value.content, uiState.value.childId!!, uiState.value.date!!, uiState.value.diaryTag?.id, uiState.value.title, uiState.value.diaryMoment.braveVanType)
        card?.let {
            // The collect suspends until the upload flow ends, so the save result below is
            // published only after every upload has reported.
            braveVanRepository.observeCards(it.id, imageFilePaths).collect {
                progress.value = it
            }
        }
        // The second value is true only when a new card was created.
        saveResult.value = card to (navArgs.cardId == null)
    } catch (e: NullPointerException) {
    } catch (e: ApolloException) {
        event.value = ErrorMessageMapper().apply { errorText = e.localizedMessage }
    }

}

/** Saves the card and uploads its photos in the view model's scope (BraveVanCreateEditFragment.startCreatingBraveVan). */
class SubmitBraveVanCoroutine(
    private val viewModel: BraveVanCreateEditViewModel,
    private val images: ArrayList<Bitmap>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the list is copied because submitBraveVan takes nullable bitmaps.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitBraveVan(ArrayList<Bitmap?>(images))
}
