/*
 * Returns the view model's toggleFollowTopic as a bound function reference for use as a callback.
 */
package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal fun ViewModelMessageReference(viewModel: TopicDetailsViewModel) = viewModel::toggleFollowTopic
