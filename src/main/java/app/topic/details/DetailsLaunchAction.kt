/*
 * Runs DetailsLaunchCoroutine in viewModelScope on the view model's dispatcher. invoke returns at
 * once, and the work is cancelled when that scope is.
 */
package app.topic.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class DetailsLaunchAction(
    private val receiver: TopicDetailsViewModel
) : () -> Unit {
    override operator fun invoke() {
        receiver.viewModelScope.launch(receiver.dispatcher) {
            DetailsLaunchCoroutine(receiver)()
        }
    }
}
