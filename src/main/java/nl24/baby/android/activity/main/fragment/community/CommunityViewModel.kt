/*
 * Keeps the community search text in a state flow that outlives view recreation; null means no
 * search is active.
 */
package nl24.baby.android.activity.main.fragment.community

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

@StabilityInferred(parameters = 0)
class CommunityViewModel : ViewModel() {

    val queryFlow: MutableStateFlow<String?> = MutableStateFlow(null)
}
