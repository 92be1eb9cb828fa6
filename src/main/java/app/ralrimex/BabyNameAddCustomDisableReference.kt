/*
 * A no-argument callback that writes showSuggestions = false into the view model's state flow
 * through an atomic update, copying other fields unchanged.
 */
package app.ralrimex

import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

class BabyNameAddCustomDisableReference(
    private val viewModel: BabyNameAddCustomViewModel
) :
    () -> Unit {
    override fun invoke() {
        // Hide the suggestions popup.
        viewModel.state.update { it.copy(showSuggestions = false) }
    }
}
