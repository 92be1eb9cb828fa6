/*
 * Holds one DeprecatedTopicDetailFragment reference as an immutable property for passing around.
 */
package topicdetail

import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment

class FragmentHolder(val fragment: DeprecatedTopicDetailFragment)
