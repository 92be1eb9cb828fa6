/*
 * Although named for retry, invoking it only calls clearError on the view model.
 */
package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ViewModelRetryAction(
    private val receiver: TopicDetailsViewModel
) : () -> Unit {
    override operator fun invoke() {
        receiver.clearError()
    }
}
