/*
 * Serializes an UpdatePasswordInput as two required string fields for a request body; the type
 * cannot be decoded, and read always throws.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.UpdatePasswordInput

object ChangePasswordInputAdapter : Adapter2<UpdatePasswordInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordInput) {
        // Both keys are written on every call, currentPassword before newPassword, with no
        // Optional handling, so neither can be left out of the request.
        writer.name("currentPassword")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.currentPassword)
        writer.name("newPassword")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.newPassword)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordInput {
        // Throws on every call, because this input type only travels outward.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
