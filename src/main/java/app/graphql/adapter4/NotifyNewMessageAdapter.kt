/*
 * Converts the user object of a TopicFollower, which carries only the notifyNewMessage flag, to
 * and from JSON. AccountAdapter calls it through obj().
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotifyNewMessageAdapter : Adapter<TopicFollower.User> {
  val RESPONSE_NAMES = listOf("notifyNewMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFollower.User {
    var notifyNewMessage: Boolean? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notifyNewMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
      }
    }
    // The flag is required: if it is absent, !! throws NullPointerException.
    return TopicFollower.User(
      notifyNewMessage = notifyNewMessage!!
    )
  }

  /**
   * Writes only a name and a value; the enclosing object is opened by the caller, such as obj() in
   * AccountAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFollower.User) {
    writer.name("notifyNewMessage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyNewMessage)
  }
}
