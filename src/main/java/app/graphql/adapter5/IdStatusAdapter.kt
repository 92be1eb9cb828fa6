/*
 * Maps the friendship object of AcceptFriendshipMutation, an id and a FriendshipStatus, between
 * JSON and AcceptFriendshipMutation.Friendship. Keys may come in either order, since each
 * selectName index fills its own variable and the object is built only after the loop ends.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.AcceptFriendshipMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.FriendshipStatus

object IdStatusAdapter : Adapter2<AcceptFriendshipMutation.Friendship> {
    val RESPONSE_NAMES = listOf(
  "id",
  "status"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AcceptFriendshipMutation.Friendship {
        var id: String? = null
        var status: FriendshipStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // nextString()!! throws when status is JSON null, so a null status fails here
                    // rather than at the !! below.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    status = FriendshipStatus.values().firstOrNull { it.rawValue == rawValue }
                        ?: FriendshipStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // Both id and status are required; a missing key of either kind throws
        // NullPointerException at its !!.
        return AcceptFriendshipMutation.Friendship(
          id = id!!,
          status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptFriendshipMutation.Friendship
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        // status is written as its rawValue string, the form that the lookup in fromJson compares
        // against.
        writer.value(value.status.rawValue)
    }
}
