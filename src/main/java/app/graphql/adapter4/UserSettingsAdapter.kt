package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object UserSettingsAdapter : b_2<UserSettings> {
  /**
   * Positions in this list are the branch numbers in b: index 0 is notifyDailyFeedCard and index
   * 10 is notifyWeeklyDevelopment. When adding a flag, keep the list and the branches in the same
   * order.
   */
  val RESPONSE_NAMES = listOf("notifyDailyFeedCard",
      "notifyFriendUpdates",
          "notifyNewChatMessage",
              "notifyNewBraveVanLike",
                  "notifyNewFriendshipRequest",
                      "notifyNewTopic",
                          "notifyNewTopicMessage",
                              "notifyNewTopicOrMessageLike",
                                  "notifyNewTopicResponse",
                                      "notifyToolsEvents", "notifyWeeklyDevelopment")

  override fun b(reader: f, customScalarAdapters: A_2): UserSettings {
    var notifyDailyFeedCard: Boolean? = null
    var notifyFriendUpdates: Boolean? = null
    var notifyNewChatMessage: Boolean? = null
    var notifyNewBraveVanLike: Boolean? = null
    var notifyNewFriendshipRequest: Boolean? = null
    var notifyNewTopic: Boolean? = null
    var notifyNewTopicMessage: Boolean? = null
    var notifyNewTopicOrMessageLike: Boolean? = null
    var notifyNewTopicResponse: Boolean? = null
    var notifyToolsEvents: Boolean? = null
    var notifyWeeklyDevelopment: Boolean? = null
    // Reads fields until the reader returns an index with no branch. A repeated field overwrites
    // the earlier value.
    loop@ while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
          0 -> notifyDailyFeedCard = d_2.f_3.b(reader, customScalarAdapters)
          1 -> notifyFriendUpdates = d_2.f_3.b(reader, customScalarAdapters)
          2 -> notifyNewChatMessage = d_2.f_3.b(reader, customScalarAdapters)
          3 -> notifyNewBraveVanLike = d_2.f_3.b(reader, customScalarAdapters)
          4 -> notifyNewFriendshipRequest = d_2.f_3.b(reader, customScalarAdapters)
          5 -> notifyNewTopic = d_2.f_3.b(reader, customScalarAdapters)
          6 -> notifyNewTopicMessage = d_2.f_3.b(reader, customScalarAdapters)
          7 -> notifyNewTopicOrMessageLike = d_2.f_3.b(reader, customScalarAdapters)
          8 -> notifyNewTopicResponse = d_2.f_3.b(reader, customScalarAdapters)
          9 -> notifyToolsEvents = d_2.f_3.b(reader, customScalarAdapters)
          10 -> notifyWeeklyDevelopment = d_2.f_3.b(reader, customScalarAdapters)
          else -> break@loop
      }
    }
    // All eleven flags are required. The first missing one throws NullPointerException, and no
    // partial UserSettings is built.
    return UserSettings(
      notifyDailyFeedCard = notifyDailyFeedCard!!,
      notifyFriendUpdates = notifyFriendUpdates!!,
      notifyNewChatMessage = notifyNewChatMessage!!,
      notifyNewBraveVanLike = notifyNewBraveVanLike!!,
      notifyNewFriendshipRequest = notifyNewFriendshipRequest!!,
      notifyNewTopic = notifyNewTopic!!,
      notifyNewTopicMessage = notifyNewTopicMessage!!,
      notifyNewTopicOrMessageLike = notifyNewTopicOrMessageLike!!,
      notifyNewTopicResponse = notifyNewTopicResponse!!,
      notifyToolsEvents = notifyToolsEvents!!,
      notifyWeeklyDevelopment = notifyWeeklyDevelopment!!
    )
  }

  /**
   * Writes each name followed by its value, in RESPONSE_NAMES order. A new flag needs a name and a
   * value here as well as a branch in b.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: UserSettings) {
    writer.y0("notifyDailyFeedCard")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyDailyFeedCard)
    writer.y0("notifyFriendUpdates")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyFriendUpdates)
    writer.y0("notifyNewChatMessage")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewChatMessage)
    writer.y0("notifyNewBraveVanLike")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewBraveVanLike)
    writer.y0("notifyNewFriendshipRequest")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewFriendshipRequest)
    writer.y0("notifyNewTopic")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewTopic)
    writer.y0("notifyNewTopicMessage")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewTopicMessage)
    writer.y0("notifyNewTopicOrMessageLike")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewTopicOrMessageLike)
    writer.y0("notifyNewTopicResponse")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewTopicResponse)
    writer.y0("notifyToolsEvents")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyToolsEvents)
    writer.y0("notifyWeeklyDevelopment")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyWeeklyDevelopment)
  }
}
