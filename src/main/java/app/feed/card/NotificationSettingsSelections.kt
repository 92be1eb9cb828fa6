@file:JvmName("NotificationSettingsSelections")

package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.BooleanType

// Compiled GraphQL selection set for the user's notification switches.
@JvmField
val NotificationSettingsSelections_notificationSelections: List<y_2> =
  listOf(
    s_2("notifyDailyFeedCard", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyFriendUpdates", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewChatMessage", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewBraveVanLike", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewFriendshipRequest", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewTopic", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewTopicMessage", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewTopicOrMessageLike", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyNewTopicResponse", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyToolsEvents", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("notifyWeeklyDevelopment", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
  )
