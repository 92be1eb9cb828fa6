/*
 * Starts two independent coroutines on two view models' scopes, one submitting the sign-up phase
 * and one joining suggested groups.
 */
package app.register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel
import nl24.baby.android.ui.view.register.RegisterChildViewModel

fun registrationScreenSuggestionsEffect(
    viewModel: RegisterChildViewModel,
    joinGroupsViewModel: JoinSuggestedGroupsViewModel
) {
    // Neither job awaits the other, so their completion order is not fixed.
    viewModel.viewModelScope.launch { submitSignUpPhase(viewModel) }
    joinGroupsViewModel.viewModelScope.launch {
        joinGroupsViewModel.joinSuggestedGroups()
    }
}
