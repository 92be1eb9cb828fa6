/*
 * A gender-selection callback: it restarts the suggestion lookup in the model's background context
 * and stores the chosen gender in state.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import app.ralrimex.state.Gender
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

class BabyNameAddCustomSearchReference(
    private val viewModel: BabyNameAddCustomViewModel
) :
    (Gender) -> Unit {
    override fun invoke(gender: Gender) {
        // Search suggestions
        viewModel.scope?.cancel()
        // The previous job is cancelled first and the new Job is kept in scope, so the next call
        // can cancel it.
        viewModel.scope = viewModel.viewModelScope.launch(viewModel.background) {
            BabyNameAddCustomViewModel_GetSuggestionsContinuation(viewModel)
        }

        viewModel.state.update { it.copy(gender = gender) }
    }
}
