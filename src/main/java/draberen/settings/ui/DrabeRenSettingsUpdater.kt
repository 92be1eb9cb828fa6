/*
 * Builds a BirthCardDraft from the view model's current state and saves it through the repository
 * on the IO dispatcher after startLoading is called. The result of saveSettings is passed to
 * handleEvent.
 */
package draberen.settings.ui

import app.ixmetix.draft.BirthCardDraft
import app.ixmetix.state.BirthCardCreationPreferences
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

private suspend fun DrabeRenSettingsViewModel.updateSettings() {
    startLoading()
    handleEvent(withContext(ioDispatcher) {
        val repository = ixmeTixRepository
        // Boy maps to Boys and Girl maps to Girls. Any other gender value becomes BoysAndGirls.
        val gender =
            when{
                state.value.gender == BirthCardCreationPreferences.GenderModel.Boy -> BirthCardDraft.Gender.Boys
                state.value.gender == BirthCardCreationPreferences.GenderModel.Girl -> BirthCardDraft.Gender.Girls
                else -> BirthCardDraft.Gender.BoysAndGirls
            }
        // A blank or whitespace-only surname is saved as null.
        repository.saveSettings(
            BirthCardDraft(
                gender = gender,
                surname = state.value.surname?.takeIf { it.isNotBlank() },
                isFavorite = state.value.isFavorite,
                monthlyUpdates = state.value.isNewsletter,
                kind = BirthCardDraft.Kind.Kaartje2Go
            )
        )
    })
}
