/*
 * Reads and writes the "deleteLike" payload of the dislike mutation, which holds just an optional
 * "status" decoded by StatusTypeAdapter.
 */
package app.graphql.adapter8

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql.operation.DislikeMessageMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object DeleteLikeStatusAdapter : Adapter<DislikeMessageMutation.DeleteLike> {
    /**
     * Only "status" is recognised. With a single entry, selectName can only return 0 or -1.
     */
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DislikeMessageMutation.DeleteLike {
        var _status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() keeps a JSON null from reaching StatusTypeAdapter and produces a null
                // status instead.
                0 -> _status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The status may be null here. Unlike the parent adapter, nothing forces it to be present.
        return DislikeMessageMutation.DeleteLike(status = _status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DislikeMessageMutation.DeleteLike) {
        writer.name("status")
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
