package app.synevan.handlers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

suspend fun UpdateMemberObserverCoroutine(fragment: MySyneVanFragment) {
    val viewModel = fragment.viewModel
    // Each emission is destructured into a group id and the user's current membership flag.
    viewModel.ioDispatcher.filterNotNull().collect { (updatedGroupId, isUserMember) ->
        val currentSelectedGroupId = viewModel.selectedGroupId.value
        // if user was removed from viewing group
        if (currentSelectedGroupId?.first == updatedGroupId && !isUserMember ||
                    // code should only run if user had selected none.
                    currentSelectedGroupId == null && isUserMember
        ) viewModel.viewModelScope.launch {
            // Launched separately so a slow group lookup never blocks the next membership update.
            SetFirstGroupSelectedCoroutine(viewModel)
        }
    }
}
