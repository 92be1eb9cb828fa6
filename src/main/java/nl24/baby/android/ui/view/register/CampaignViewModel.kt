/*
 * Holds the campaign screen's state in the SavedStateHandle under campaignScreenState, exposed as
 * a StateFlow that starts at a default CampaignScreenState when nothing is saved.
 */
package nl24.baby.android.ui.view.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.register.GroupRepository
import app.settings.CampaignScreenState

class CampaignViewModel constructor(
    val savedStateHandle: SavedStateHandle,
    val repository: GroupRepository,
    val background: CoroutineDispatcher
) : ViewModel() {

    val campaignState = savedStateHandle.getStateFlow(
        "campaignScreenState",
        CampaignScreenState()
    )

}
