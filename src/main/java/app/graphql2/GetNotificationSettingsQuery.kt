/*
 * Defines a query without variables that reads the user's notification settings through the
 * UserSettings fragment. The adapter from adapter() parses the response into Data, where the
 * fragment's flags sit in the nested userSettings property. The settings property exposes those
 * flags under a second name. Since the query has no parameters, equals and hashCode are overridden
 * so that all instances are interchangeable.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter5.UserSettingsAdapter
import app.graphql.selections.UserSettingsQuery
import app.model.input.RootQueryType

class GetNotificationSettingsQuery : Query<GetNotificationSettingsQuery.Data> {
  /**
   * userSettings is not nullable here, unlike the root field in the other queries, so Data always
   * holds a settings object.
   */
  data class Data(
    val userSettings: UserSettings
  ) : Query.Data

  /**
   * settings is declared in the class body and computed on each read, so it is not stored and
   * plays no part in equals, hashCode or copy.
   */
  data class UserSettings(
    val `__typename`: String,
    val `userSettings`: app.graphql.adapter4.UserSettings
  ) {
    // The fragment's flags under the name NotificationSettingsRepository reads.
    val settings get() = userSettings
  }

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
    .selections(UserSettingsQuery.userSettings)
    .build()

  override fun adapter(): Adapter<Data> =
      UserSettingsAdapter.obj(false)

  /**
   * The fragment lists eleven notify flags. Adding one to this text alone does not surface it in
   * Data, which reads every flag through the fragment type held in userSettings.
   */
  override fun document(): String = ("query GetNotificationSettings { userSettings { __typename ...UserSettings"
      + " } }  fragment UserSettings on UserSettings { notifyDailyFeedCard notifyFriendUpdates"
      + " notifyNewChatMessage notifyNewBraveVanLike notifyNewFriendshipRequest notifyNewTopic"
      + " notifyNewTopicMessage notifyNewTopicOrMessageLike notifyNewTopicResponse notifyToolsEvents"
      + " notifyWeeklyDevelopment }")

  override fun id(): String = "8f6fccb9838a6ba5786bf0c66733b7048dce99ee78537e8582de5a0a5741656c"

  override fun name(): String = "GetNotificationSettings"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  // Without variables, any two instances of this query are equal.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GetNotificationSettingsQuery::class.java

  /**
   * Like equals, this depends only on the class, so all instances share one hash.
   */
  override fun hashCode(): Int = GetNotificationSettingsQuery::class.hashCode()
}
