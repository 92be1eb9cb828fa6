/*
 * Reads and writes a Conversation as the single "id" field of a JSON object;
 * OnCreateChatMessageNotificationAdapter uses it nested through obj(false), which supplies the
 * object's braces.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.Conversation

object ConversationAdapter : Adapter<Conversation> {
  /**
   * The position of each name here is the value selectName returns, so position 0 must stay "id"
   * to match the when branch.
   */
  private val responseNames = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Conversation {
    var id: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Conversation(id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.Conversation
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
