/*
 * A callback for entered text: a single state update stores the name and clears showSuggestions
 * together, so collectors see both changes in one new value.
 */
package app.ralrimex

import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

class BabyNameAddCustomNameReference(
    private val viewModel: BabyNameAddCustomViewModel
) :
    (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.state.update {
            // Update the entered name and hide the suggestions.
            it.copy(
                name = name,
                showSuggestions = false
            )
        }
    }
}
