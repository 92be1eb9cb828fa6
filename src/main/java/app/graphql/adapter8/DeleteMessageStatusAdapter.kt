/*
 * Converts the "deleteMessage" payload of the delete-message mutation, whose only field is an
 * optional "status" parsed by StatusTypeAdapter.
 */
package app.graphql.adapter8

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql.operation.DeleteMessageMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object DeleteMessageStatusAdapter : Adapter<DeleteMessageMutation.DeleteMessage> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageMutation.DeleteMessage {
        var _status: StatusType? = null

        // Each "status" key found is read in turn. Keys not in RESPONSE_NAMES are skipped by
        // selectName, and the loop exits when it returns -1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both a missing key and a JSON null give a DeleteMessage whose status is null.
        return DeleteMessageMutation.DeleteMessage(status = _status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageMutation.DeleteMessage) {
        writer.name("status")
        // A null status is written as an explicit JSON null under "status".
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
