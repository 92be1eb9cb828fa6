/*
 * Converts IgnoreFriendshipMutation.Friendship, made of an id string and a FriendshipStatus, to
 * and from JSON. The status is matched by its rawValue on read and written back as its rawValue
 * directly on the reader and writer, with no separate adapter.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.IgnoreFriendshipMutation
import app.model.input.FriendshipStatus
import app.util.ListFactory

object IdStatusAdapter2 :
  Adapter2<IgnoreFriendshipMutation.Friendship> {

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): IgnoreFriendshipMutation.Friendship {
    var id: String? = null
    var status: FriendshipStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // The `!!` throws on a JSON null. find scans every value. A string matching no entry's
          // rawValue becomes UNKNOWN__ rather than failing, and toJson then writes UNKNOWN__'s own
          // rawValue, not the string that was received.
          val rawValue = reader.nextString()!!
              status = FriendshipStatus.values().find { it.rawValue == rawValue } ?: FriendshipStatus.UNKNOWN__
        }
        else -> break
      }
    }

    // Both fields are required: a missing key leaves its variable null, and the `!!` throws.
    return IgnoreFriendshipMutation.Friendship(
      id = id!!,
      status = status!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IgnoreFriendshipMutation.Friendship
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("status")
    writer.value(value.status.rawValue)
  }

  val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf<String>("id", "status"))
}
