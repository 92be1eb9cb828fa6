/*
 * Converts the top-level data of UpdateEmailMutation: fromJson reads the "updateUser" field
 * through UserAdapter wrapped as a nullable object, and toJson writes it back through the same
 * wrapper.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.UpdateEmailMutation

object UpdateUserAdapter4 : Adapter<UpdateEmailMutation.Data> {
    val responseNames = listOf("updateUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdateEmailMutation.Data {
        var _updateUser: UpdateEmailMutation.UpdateUser? = null
        loop@ while (true) {
            // Index 0 is "updateUser"; any other result ends the loop, so an absent field leaves
            // updateUser null instead of throwing.
            when (reader.selectName(responseNames)) {
                0 ->
                    _updateUser =
                        UserAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as UpdateEmailMutation.UpdateUser?
                else -> break@loop
            }
        }
        return UpdateEmailMutation.Data(
            updateUser = _updateUser
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateEmailMutation.Data
    ) {
        val value = value as UpdateEmailMutation.Data
        // Only the pair is written; the braces of the enclosing object belong to the caller, and a
        // null updateUser becomes JSON null.
        writer.name("updateUser")
        UserAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateUser)
    }
}
