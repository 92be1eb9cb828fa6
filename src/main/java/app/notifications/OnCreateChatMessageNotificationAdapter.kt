/*
 * Reads and writes OnCreateChatMessageNotification as a string "id" plus a nested "conversation"
 * object. The nested object is delegated to ConversationAdapter through obj(false), which adds
 * that object's braces.
 */
package app.notifications

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.notifications.UserNotification.Conversation
import app.notifications.UserNotification.OnCreateChatMessageNotification

object OnCreateChatMessageNotificationAdapter : Adapter<OnCreateChatMessageNotification> {
  /**
   * Index 0 is "id" and index 1 is "conversation"; the when branches in fromJson rely on this
   * order.
   */
  private val responseNames = listOf("id", "conversation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCreateChatMessageNotification {
    var id: String? = null
    var conversation: Conversation? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> conversation = ConversationAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if "id" or "conversation" is missing. The fields can appear in either order, and a
    // repeated key keeps its last value.
    return OnCreateChatMessageNotification(id!!, conversation!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.notifications.UserNotification.OnCreateChatMessageNotification
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("conversation")
    ConversationAdapter.obj(false).toJson(writer, customScalarAdapters, value.conversation)
  }
}
