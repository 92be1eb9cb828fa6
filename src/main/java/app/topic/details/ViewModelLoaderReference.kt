/*
 * Returns the view model's toggleLikeTopic as a bound function reference for use as a callback.
 */
package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal fun ViewModelLoaderReference(viewModel: TopicDetailsViewModel) = viewModel::toggleLikeTopic
