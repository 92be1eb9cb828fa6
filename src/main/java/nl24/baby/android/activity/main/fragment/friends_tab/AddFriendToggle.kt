package nl24.baby.android.activity.main.fragment.friends_tab

import app.ads2.RemoteConfigSource

/** The remote toggle for adding friends through app links (as friends.tab.support.observeRemoteConfiguration reads it). */
suspend fun RemoteConfigSource.isAddFriendEnabled(): Boolean = getRemoteValue("friendships_applinks_enabled")
