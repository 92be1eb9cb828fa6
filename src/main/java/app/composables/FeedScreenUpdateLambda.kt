/*
 * Captures the arguments of a topicListCard call, so Compose can re-run that card with the same
 * modifier, topic data and navigation handler when its scope is invalidated.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.TopicListData
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda

/**
 * changed holds the caller's original flags, which are reused on every restart rather than
 * recomputed.
 */
class FeedScreenUpdateLambda(
    private val modifier: Modifier,
    private val state: TopicListData,
    private val feedItem: NavigateToTopicLambda,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Restarts the card with the captured change flags, forcing recomposition
    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") mutationFlag: Int) =
        topicListCard(modifier, state, feedItem, composer, updateChangedFlags(changed or 1))
}
