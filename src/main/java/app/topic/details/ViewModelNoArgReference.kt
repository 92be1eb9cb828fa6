/*
 * Wraps the view model's clearError in a () -> Unit object so it can serve as a no-argument
 * callback.
 */
package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ViewModelNoArgReference(
    private val topicDetailsViewModel: TopicDetailsViewModel,
) : () -> Unit {
    override fun invoke() = topicDetailsViewModel.clearError()
}
