/*
 * Converts the Data root of LeaveGroupMutation, whose single field, deleteMember, is an optional
 * object parsed by StatusAdapter3. toJson and fromJson build the same
 * Adapters.nullable(Adapters.obj(StatusAdapter3, false)) chain, so output from toJson reads back
 * through fromJson. When deleteMember is absent, the loop returns Data with null.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.LeaveGroupMutation.Data
import app.graphql2.LeaveGroupMutation.DeleteMember

object DeleteMemberAdapter : Adapter<Data> {
    val FIELD_NAMES = listOf("deleteMember")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("deleteMember")
            Adapters.nullable(Adapters.obj(StatusAdapter3, false)).toJson(writer, customScalarAdapters, deleteMember)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Starting at null is what lets a response without the deleteMember key still build Data.
        var deleteMember: DeleteMember? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> deleteMember = Adapters.nullable(Adapters.obj(StatusAdapter3, false)).fromJson(jsonReader, jsonWriter)
                else -> return Data(deleteMember = deleteMember)
            }
        }
    }
}
