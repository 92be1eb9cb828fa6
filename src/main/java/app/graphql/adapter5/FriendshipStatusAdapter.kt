/*
 * Reads and writes the friendship object of RequestFriendshipMutation, made of a required string
 * id and a FriendshipStatus enum. fromJson collects both keys in whatever order they arrive, then
 * requires both to be present. toJson writes them in list order and emits the enum as its rawValue
 * string.
 */
package app.graphql.adapter5

import app.graphql2.RequestFriendshipMutation
import app.model.input.FriendshipStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FriendshipStatusAdapter : com.apollographql.apollo3.api.Adapter<RequestFriendshipMutation.Friendship> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendshipMutation.Friendship {
        // Both locals start null; the !! in the constructor call turns a missing id or status key
        // into a NullPointerException.
        var id: String? = null
        var status: FriendshipStatus? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The enum is matched by comparing the JSON string with each constant's rawValue,
                // so a new server value decodes without error.
                1 -> {
                    val rawValue = reader.nextString()!!
                    // raw values without a matching constant map to UNKNOWN__
                    status = FriendshipStatus.values().firstOrNull { it.rawValue == rawValue } ?: FriendshipStatus.UNKNOWN__
                }
                else -> break@loop
            }
        }

        return RequestFriendshipMutation.Friendship(
            id = id!!,
            status = status!!
        )
    }

    /**
     * Assumes the caller has already opened the object, as obj() does, because only names and
     * values are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFriendshipMutation.Friendship) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        // Only the constant's rawValue is written; for UNKNOWN__ that is the constant's own
        // rawValue, since fromJson does not keep the original server string.
        writer.value(value.status.rawValue)
    }

    /**
     * The order sets the indexes: id is 0 and status is 1, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id", "status"
    )
}
