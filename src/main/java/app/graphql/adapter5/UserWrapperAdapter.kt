/*
 * Reads and writes the updatePassword payload of UpdatePasswordMutation, whose only field is a
 * user handed to UserIdAdapter through obj() and nullable(). UpdatePasswordAdapter calls this
 * adapter the same way, so it sits between the top-level data and the id-only user.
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
 * Adapter for [UpdatePasswordMutation.UpdatePassword]
 */
object UserWrapperAdapter : Adapter<UpdatePasswordMutation.UpdatePassword> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "user",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePasswordMutation.UpdatePassword {
        // Left null when the name is absent. A user that is present must still carry an id, since
        // UserIdAdapter forces it with !!.
        var user: UpdatePasswordMutation.User? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> user = UserIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdatePasswordMutation.UpdatePassword(
            user = user,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePasswordMutation.UpdatePassword,
    ) {
        writer.name("user")
        UserIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
