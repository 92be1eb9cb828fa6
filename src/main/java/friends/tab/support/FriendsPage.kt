package friends.tab.support

import androidx.annotation.StringRes
import nl24.baby.android.R

/**
 * The friends tab's pages, in tab order: the friends' feed, then the chat conversations.
 */
enum class FriendsPage(@StringRes val titleRes: Int) {
    Feed(R.string.friends_tab_feed),
    Messages(R.string.friends_tab_messages),
}
