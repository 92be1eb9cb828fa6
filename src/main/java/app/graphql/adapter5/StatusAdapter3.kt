/*
 * Converts DeleteMember of LeaveGroupMutation, whose one field, status, is a nullable StatusType.
 * Both directions delegate to StatusTypeAdapter from the adapter7 package, wrapped by
 * Adapters.nullable, so the string-to-enum mapping is done there rather than in this adapter. The
 * loop returns DeleteMember at the first selectName result other than 0.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.LeaveGroupMutation.DeleteMember
import app.graphql.adapter7.StatusTypeAdapter
import app.model.input.StatusType

object StatusAdapter3 : Adapter<DeleteMember> {
    val FIELD_NAMES = listOf("status")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMember) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("status")
            Adapters.nullable(StatusTypeAdapter).toJson(writer, customScalarAdapters, status)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMember {
        var status: StatusType? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                // A missing status key leaves null, which DeleteMember accepts, so a response
                // without status still decodes.
                0 -> status = Adapters.nullable(StatusTypeAdapter).fromJson(jsonReader, jsonWriter)
                else -> return DeleteMember(status = status)
            }
        }
    }
}
