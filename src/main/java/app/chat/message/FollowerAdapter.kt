/*
 * Reads and writes the follower object of a TopicFull, which holds one boolean, pushEnabled.
 * fromJson keeps the value read under that name and stops at any other result from the reader.
 * toJson writes the value back under the same name.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** TopicFull.follower: whether the caller gets pushes for the topic. */
object FollowerAdapter : Adapter2<TopicFull.Follower> {
  val RESPONSE_NAMES = listOf("pushEnabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFull.Follower {
    var pushEnabled: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pushEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null pushEnabled makes !! throw a NullPointerException, so a follower object
    // without it cannot be read.
    return TopicFull.Follower(pushEnabled = pushEnabled!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFull.Follower) {
    writer.name("pushEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.pushEnabled)
  }
}
