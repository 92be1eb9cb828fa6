/*
 * Maps the id-only user inside UpdatePasswordMutation, the innermost step of the chain that starts
 * at UpdatePasswordAdapter. UserWrapperAdapter calls it through obj().nullable(), so a null user
 * is handled before fromJson is reached.
 */
package app.graphql.adapter5

import app.graphql2.UpdatePasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [UpdatePasswordMutation.User]
 */
object UserIdAdapter : Adapter<UpdatePasswordMutation.User> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePasswordMutation.User {
        // The id is required: when the loop ends without position 0 being selected, id!! throws
        // NullPointerException.
        var id: String? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdatePasswordMutation.User(
            id = id!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePasswordMutation.User,
    ) {
        writer.name("id")
        // Writes the id as a string under the same name that fromJson selects.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
