package community.pager

import androidx.annotation.StringRes
import nl24.baby.android.R

/**
 * The community tab's pages, in the order CommunityPagerAdapter shows them, with their tab titles.
 */
enum class CommunityTab(@StringRes val title: Int) {
    MY_GROUP_TOPICS(R.string.community_tab_my_groups),
    MY_TOPICS(R.string.community_tab_my_topics),
    FORUM(R.string.forum_title),
}
