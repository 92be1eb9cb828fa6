/*
 * Converts the updateFollower object of the UpdateLastSeenMutation result to and from JSON. Its
 * single follower field is handled by LastSeenAtAdapter, wrapped with obj() for the nested object
 * and nullable() to allow JSON null.
 */
package app.follower.adapter

import app.follower.mutation.UpdateLastSeenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FollowerAdapter : Adapter<UpdateLastSeenMutation.UpdateFollower> {

    val RESPONSE_NAMES: List<String> = listOf("follower")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLastSeenMutation.UpdateFollower) {
        writer.name("follower")
        (LastSeenAtAdapter.obj().nullable()).toJson(writer, customScalarAdapters, value.follower)
    }

    /**
     * Loops while selectName matches index 0, which is the only name in RESPONSE_NAMES. A missing
     * follower key leaves follower null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLastSeenMutation.UpdateFollower {
        var follower: UpdateLastSeenMutation.Follower? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> follower = (LastSeenAtAdapter.obj().nullable()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateLastSeenMutation.UpdateFollower(follower = follower)
    }
}
