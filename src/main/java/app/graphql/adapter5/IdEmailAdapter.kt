/*
 * Converts the user returned by the email update mutation, an id plus an optional email, between
 * JSON and UpdateEmailMutation.User. UserAdapter nests this object under the user key.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object IdEmailAdapter : Adapter<UpdateEmailMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmailMutation.User {
        var id: String? = null
        var email: String? = null
        while (true) {
            // Branch indexes follow RESPONSE_NAMES: 0 is id and 1 is email. Any other result,
            // including the end of the object, leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id must have been read, or the !! throws. email may stay null, whether its key was
        // absent or held JSON null.
        return UpdateEmailMutation.User(
            id = id!!,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmailMutation.User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        // NullableStringAdapter writes JSON null for a null email, so the email key is always
        // present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES = listOf("id", "email")
}
