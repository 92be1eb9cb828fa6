/*
 * Top-level adapter for UpdateLastSeenMutation.Data. Reads and writes pass down a chain: Data
 * holds updateFollower, which FollowerAdapter handles, and FollowerAdapter hands follower to
 * LastSeenAtAdapter for lastSeenAt. Writing emits the field name first and then the nested value.
 */
package app.follower.adapter

import app.follower.mutation.UpdateLastSeenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateFollowerAdapter : Adapter<UpdateLastSeenMutation.Data> {

    val RESPONSE_NAMES: List<String> = listOf("updateFollower")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLastSeenMutation.Data) {
        writer.name("updateFollower")
        (FollowerAdapter.obj().nullable()).toJson(writer, customScalarAdapters, value.updateFollower)
    }

    /**
     * Reads until selectName returns anything but index 0 of RESPONSE_NAMES. If updateFollower never
     * appears, it stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLastSeenMutation.Data {
        var updateFollower: UpdateLastSeenMutation.UpdateFollower? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated key overwrites the earlier value.
                0 -> updateFollower = (FollowerAdapter.obj().nullable()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateLastSeenMutation.Data(updateFollower = updateFollower)
    }
}
