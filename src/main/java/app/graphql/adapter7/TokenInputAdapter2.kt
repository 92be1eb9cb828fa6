/*
 * Writes a DeleteDeviceInput as a single required token string field in a request object; read is
 * unsupported and always throws.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DeleteDeviceInput

object TokenInputAdapter2 : Adapter2<DeleteDeviceInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDeviceInput) {
        writer.name("token")
        // token is written on every call through the plain string adapter, with no Optional
        // wrapping.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.token)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceInput {
        // Never returns normally; the result of ToStringHelper.unsupported is thrown.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
