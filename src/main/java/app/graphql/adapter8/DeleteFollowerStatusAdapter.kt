/*
 * Converts the "deleteFollower" payload of the unfollow mutation, whose only field is an optional
 * "status" parsed by StatusTypeAdapter from the adapter7 package.
 */
package app.graphql.adapter8

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql.operation.UnfollowTopicMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object DeleteFollowerStatusAdapter : Adapter<UnfollowTopicMutation.UnfollowTopicDeleteFollower> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowTopicMutation.UnfollowTopicDeleteFollower {
        var _status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps a JSON null to a null StatusType. A missing key also leaves
                // _status null, so both cases produce an object with no status.
                0 -> _status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnfollowTopicMutation.UnfollowTopicDeleteFollower(status = _status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowTopicMutation.UnfollowTopicDeleteFollower) {
        // Writes "status" even when the value is null, emitting an explicit JSON null rather than
        // leaving the key out.
        writer.name("status")
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
