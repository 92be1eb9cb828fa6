/*
 * Function object that, given a loaded topic, asks the fragment's activity to rebuild its options
 * menu.
 */
package topicdetail

import app.graphql2.ReadTopicQuery
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment

class InvalidateMenuLambda(
  val fragment: DeprecatedTopicDetailFragment,
) : (ReadTopicQuery.Topic?) -> Unit {
  override fun invoke(
    topic: ReadTopicQuery.Topic?,
  ) {
    when (topic) {
      // A null topic leaves the menu unchanged.
      null -> {}
      else -> fragment.activity?.invalidateOptionsMenu()
    }
  }
}
