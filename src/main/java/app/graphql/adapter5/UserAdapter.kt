/*
 * Reads and writes the updateUser payload of the email update mutation. Its one nullable user
 * object is parsed by IdEmailAdapter inside an obj() wrapper.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object UserAdapter : Adapter<UpdateEmailMutation.UpdateUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmailMutation.UpdateUser {
        var user: UpdateEmailMutation.User? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A null or absent user leaves user null, while a present user still needs an id, or
            // IdEmailAdapter throws.
            user = IdEmailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return UpdateEmailMutation.UpdateUser(
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmailMutation.UpdateUser) {
        writer.name("user")
        // nullable() emits JSON null for a null user, and obj() wraps a present user's id and
        // email in braces.
        IdEmailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf("user")
}
