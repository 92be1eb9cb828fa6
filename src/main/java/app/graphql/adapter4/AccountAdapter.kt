/*
 * Converts between a JSON object and a TopicFollower. fromJson reads the four listed fields into
 * local variables and then builds the result, and toJson writes the same four names back in list
 * order. The nested lastReadMessage and user objects go to LastReadMessageAdapter and
 * NotifyNewMessageAdapter, and each is wrapped by obj so it is read and written as its own object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AccountAdapter : Adapter<TopicFollower> {
  /**
   * A name's position in this list is the number selectName returns and the when branch it picks,
   * so user is 3.
   */
  val RESPONSE_NAMES = listOf("id", "pushEnabled", "lastReadMessage", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFollower {
    var id: String? = null
    var pushEnabled: Boolean? = null
    var lastReadMessage: TopicFollower.LastReadMessage? = null
    var user: TopicFollower.User? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pushEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // This is the only field that may be JSON null or absent; obj(true) buffers the nested
        // object before LastReadMessageAdapter reads it.
        2 -> lastReadMessage = LastReadMessageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> user = NotifyNewMessageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, pushEnabled and user are required: if one never arrived, its variable is still null and
    // !! throws NullPointerException.
    return TopicFollower(
      id = id!!,
      pushEnabled = pushEnabled!!,
      lastReadMessage = lastReadMessage,
      user = user!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFollower) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pushEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pushEnabled)
    writer.name("lastReadMessage")
    LastReadMessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastReadMessage)
    writer.name("user")
    NotifyNewMessageAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
