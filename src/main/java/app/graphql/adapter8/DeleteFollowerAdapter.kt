/*
 * Reads and writes the data root of the unfollow-topic mutation. The required "deleteFollower"
 * object is handled by DeleteFollowerStatusAdapter, which carries only a status value.
 */
package app.graphql.adapter8

import app.graphql.operation.UnfollowTopicMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteFollowerAdapter : Adapter<UnfollowTopicMutation.UnfollowTopicData> {
    val RESPONSE_NAMES = listOf("deleteFollower")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowTopicMutation.UnfollowTopicData {
        var _deleteFollower: UnfollowTopicMutation.UnfollowTopicDeleteFollower? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Not wrapped in nullable(), so a JSON null for "deleteFollower" is not accepted
                // here.
                0 -> _deleteFollower = DeleteFollowerStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "deleteFollower" was absent, the variable is still null and this throws a
        // NullPointerException.
        return UnfollowTopicMutation.UnfollowTopicData(deleteFollower = _deleteFollower!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowTopicMutation.UnfollowTopicData) {
        writer.name("deleteFollower")
        // The key is written under the same name listed in RESPONSE_NAMES, so fromJson can read
        // the output back.
        DeleteFollowerStatusAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.deleteFollower
        )
    }
}
