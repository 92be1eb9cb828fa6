/*
 * A no-argument callback that sets showSuggestions to true in the view model's state; calling it
 * repeatedly leaves the same state.
 */
package app.ralrimex

import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

class BabyNameAddCustomEnableReference(
    private val viewModel: BabyNameAddCustomViewModel
) :
    () -> Unit {
    override fun invoke() {
        // Show the suggestions popup.
        viewModel.state.update { it.copy(showSuggestions = true) }
    }
}
