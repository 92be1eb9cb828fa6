/*
 * Handles the data root of the update-topic-follower mutation. The optional "updateFollower"
 * object goes to FollowerAdapter, which in turn uses PushEnabledAdapter for the inner follower.
 */
package app.graphql.adapter8

import app.graphql.operation.UpdateTopicFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object UpdateFollowerAdapter : Adapter<UpdateTopicFollowerMutation.UpdateTopicFollowerData> {
    val RESPONSE_NAMES = listOf("updateFollower")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTopicFollowerMutation.UpdateTopicFollowerData {
        // Named _follower, but it holds the "updateFollower" payload, not the inner follower
        // object.
        var _follower: UpdateTopicFollowerMutation.UpdateTopicFollowerUpdateFollower? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() wraps the object adapter, so a JSON null is accepted and gives null.
                0 -> _follower = FollowerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key gives the same null result as an explicit JSON null.
        return UpdateTopicFollowerMutation.UpdateTopicFollowerData(updateFollower = _follower)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTopicFollowerMutation.UpdateTopicFollowerData) {
        writer.name("updateFollower")
        // A null updateFollower is written as an explicit JSON null under "updateFollower".
        FollowerAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.updateFollower)
    }
}
