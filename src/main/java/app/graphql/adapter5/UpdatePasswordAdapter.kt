/*
 * Converts UpdatePasswordMutation.Data, the mutation's top level, delegating its updatePassword
 * object to UserWrapperAdapter wrapped in obj() and nullable(). Together with UserWrapperAdapter
 * and UserIdAdapter it forms a three-level chain: the data, then the updatePassword wrapper, then
 * a user carrying only an id.
 */
package app.graphql.adapter5

import app.graphql2.UpdatePasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [UpdatePasswordMutation.Data]
 */
object UpdatePasswordAdapter : Adapter<UpdatePasswordMutation.Data> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "updatePassword",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePasswordMutation.Data {
        // Nullable and not forced on return, so an absent or null updatePassword gives Data whose
        // updatePassword is null.
        var updatePassword: UpdatePasswordMutation.UpdatePassword? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> updatePassword = UserWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdatePasswordMutation.Data(
            updatePassword = updatePassword,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePasswordMutation.Data,
    ) {
        // The name is written even when updatePassword is null; nullable() then writes the JSON
        // null.
        writer.name("updatePassword")
        UserWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updatePassword)
    }
}
