package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import android.net.Uri
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.exception.ApolloException

suspend fun BraveVanCreateEditViewModel.submitBraveVan(imageFilePaths: ArrayList<Uri>) {
    if (!canSave()) return
    try {
        progress.value = 0
        braveVanRepository.removeAll(items)
        val card =
            if (navArgs.cardId != null) braveVanRepository.updateCard(uiState.value.content, uiState.value.date!!, uiState.value.diaryTag?.id, navArgs.cardId, uiState.value.title)
            else braveVanRepository.add(uiState.value.content, uiState.value.childId!!, uiState.value.date!!, uiState.value.diaryTag?.id, uiState.value.title, uiState.value.diaryMoment.braveVanType)
        card?.let {
            // collect suspends until the flow completes, so the dialog below is set only after
            // every progress value arrives.
            braveVanRepository.observeCards(it.id, imageFilePaths).collect {
                progress.value = it
            }
        }
        // The second value is true only when creating, i.e. when no cardId was passed.
        pendingDialog.value = card to (navArgs.cardId == null)
    } catch (e: NullPointerException) {
    } catch (e: ApolloException) {
        uiEvents.value = ErrorMessageMapper().apply { errorText = e.localizedMessage }
    }

}
