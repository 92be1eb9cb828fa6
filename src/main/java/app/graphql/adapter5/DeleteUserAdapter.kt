/*
 * Converts the JSON data of the account-deletion mutation to and from DeleteAccountMutation.Data.
 * The outer object reads the "deleteUser" key and passes its nested object to the private
 * PayloadAdapter, which reads "status" through StatusTypeAdapter. Writing follows the same path
 * from outer to inner. Each reader loops on selectName against its own name list and stops as soon
 * as selectName gives anything other than a listed index.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of DeleteAccountMutation: "deleteUser" with its optional status.
 */
@StabilityInferred(parameters = 0)
object DeleteUserAdapter : Adapter<DeleteAccountMutation.Data> {
    /**
     * deleteUser starts as null and stays null if the key never comes or its value is JSON null.
     * The nullable() wrapper allows the null, and obj() opens and closes the nested JSON object
     * around PayloadAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
        var deleteUser: DeleteAccountMutation.DeleteUser? = null
        while (true) {
            // The index refers to RESPONSE_NAMES, so 0 means "deleteUser". If the list is
            // reordered, these branches must change with it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteUser = PayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteAccountMutation.Data(
            deleteUser = deleteUser
        )
    }

    /**
     * Writes the key and then the value. A null deleteUser is written as JSON null through the
     * nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Data) {
        writer.name("deleteUser")
        PayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteUser)
    }

    /**
     * Position in this list is the index that fromJson switches on.
     */
    val RESPONSE_NAMES = listOf("deleteUser")

    private object PayloadAdapter : Adapter<DeleteAccountMutation.DeleteUser> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.DeleteUser {
            // status may stay null, because the key may be absent or JSON null.
            var status: app.model.input.StatusType? = null
            while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteAccountMutation.DeleteUser(
                status = status
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.DeleteUser) {
            writer.name("status")
            StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }

        // Index 0 in FIELDS is "status", which matches the single branch in
        // PayloadAdapter.fromJson.
        val FIELDS = listOf("status")
    }
}
