/*
 * Converts the "updateFollower" payload of the update-topic-follower mutation. Its optional
 * "follower" object is read and written by PushEnabledAdapter, and UpdateFollowerAdapter calls
 * this adapter from the data root.
 */
package app.graphql.adapter8

import app.graphql.operation.UpdateTopicFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object FollowerAdapter : Adapter<UpdateTopicFollowerMutation.UpdateTopicFollowerUpdateFollower> {
    val RESPONSE_NAMES = listOf("follower")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTopicFollowerMutation.UpdateTopicFollowerUpdateFollower {
        var _follower: UpdateTopicFollowerMutation.UpdateTopicFollowerFollower? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() sits outside obj(false), so a JSON null is caught before the object
                // wrapper tries to open an object.
                0 -> _follower = PushEnabledAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null follower is allowed, whether it comes from an explicit null or from a missing
        // key.
        return UpdateTopicFollowerMutation.UpdateTopicFollowerUpdateFollower(follower = _follower)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTopicFollowerMutation.UpdateTopicFollowerUpdateFollower) {
        writer.name("follower")
        // Writes "follower" as a JSON null when value.follower is null.
        PushEnabledAdapter.obj(
            false
        ).nullable().toJson(writer, customScalarAdapters, value.follower)
    }
}
