/*
 * Handles the data root of the delete-message mutation, passing the required "deleteMessage"
 * object to DeleteMessageStatusAdapter.
 */
package app.graphql.adapter8

import app.graphql.operation.DeleteMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteMessageAdapter : Adapter<DeleteMessageMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageMutation.Data {
        // Holds the parsed "deleteMessage" object. It stays null if the key never appears before
        // the object ends.
        var _message: DeleteMessageMutation.DeleteMessage? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _message = DeleteMessageStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! turns an absent "deleteMessage" into a NullPointerException rather than a Data
        // with a missing payload.
        return DeleteMessageMutation.Data(
            deleteMessage = _message!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageMutation.Data) {
        // The key written here must match RESPONSE_NAMES so that output from toJson can be read
        // back by fromJson.
        writer.name("deleteMessage")
        DeleteMessageStatusAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.deleteMessage
        )
    }
}
