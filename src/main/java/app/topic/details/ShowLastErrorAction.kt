/*
 * Finds the last MessageItem in the view model's items and launches LastMessageCoroutine with its
 * message in viewModelScope. When the list holds no message items, nothing is launched.
 */
package app.topic.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.feature.topic.details.ListItem
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ShowLastErrorAction(
    private val receiver: TopicDetailsViewModel
) : () -> Unit {
    override operator fun invoke() {
        // Most recent message item in the list
        val item = receiver.items.value.lastOrNull { it is ListItem.MessageItem } as? ListItem.MessageItem
        val message = item?.message
        if (message != null) {
            // No dispatcher is passed here, unlike DetailsLaunchAction, so the scope's own context
            // is used.
            receiver.viewModelScope.launch {
                LastMessageCoroutine(receiver, message)()
            }
        }
    }
}
