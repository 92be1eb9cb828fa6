/*
 * Maps a JSON object of eleven Boolean notification flags to UserSettings and back. fromJson keeps
 * one nullable local per flag and fills them as selectName reports names. It then requires every
 * one when building the result, and toJson writes all eleven in list order. The name list, the
 * when branches, the constructor call and the writes must stay in step.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSettingsAdapter : Adapter<UserSettings> {
  /**
   * Each name's position is the index selectName returns for it, so notifyDailyFeedCard is 0 and
   * notifyWeeklyDevelopment is 10. Inserting a name shifts the branch number of every later name.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettings {
    // Null here means not yet read, which is different from false, a value that a present field
    // can set.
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
    // Fields may arrive in any order, because the branch is chosen by the returned index and not
    // by position. A repeated name just overwrites the earlier value.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notifyDailyFeedCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notifyFriendUpdates = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> notifyNewChatMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> notifyNewBraveVanLike = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> notifyNewFriendshipRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // For example, a notifyNewTopic field returns 5, its place in RESPONSE_NAMES, and lands
          // here.
          5 -> notifyNewTopic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> notifyNewTopicMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> notifyNewTopicOrMessageLike = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> notifyNewTopicResponse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> notifyToolsEvents = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Any result other than 0 through 10 falls to the else branch and ends the loop.
          10 -> notifyWeeklyDevelopment = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
      }
    }
    // If even one of the eleven names was missing, its local is still null and !! throws
    // NullPointerException, so no partial UserSettings is built.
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
   * value here as well as a branch in fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettings) {
    // There is no beginObject call here, so the caller must already have an object open for these
    // names.
    writer.name("notifyDailyFeedCard")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyDailyFeedCard)
    writer.name("notifyFriendUpdates")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyFriendUpdates)
    writer.name("notifyNewChatMessage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewChatMessage)
    writer.name("notifyNewBraveVanLike")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewBraveVanLike)
    writer.name("notifyNewFriendshipRequest")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewFriendshipRequest)
    writer.name("notifyNewTopic")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewTopic)
    writer.name("notifyNewTopicMessage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewTopicMessage)
    writer.name("notifyNewTopicOrMessageLike")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewTopicOrMessageLike)
    writer.name("notifyNewTopicResponse")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewTopicResponse)
    writer.name("notifyToolsEvents")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyToolsEvents)
    writer.name("notifyWeeklyDevelopment")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyWeeklyDevelopment)
  }
}
