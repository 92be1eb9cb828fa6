/*
 * Encodes an UpdateUnbornInput as request fields in alphabetical key order. id is always written,
 * and each other field is written only when it is Optional.Present, so a partial update sends just
 * the keys that were set. read refuses to decode the type.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.Optional
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateScalarType
import app.model.input.UpdateUnbornInput

object BabyUpdateInputAdapter : Adapter2<UpdateUnbornInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUnbornInput) {
        val __dueDate = value.dueDate
        if (__dueDate is Optional.Present)  {
            writer.name("dueDate")
            // The DateScalarType adapter is wrapped to accept null, so Present(null) writes the
            // dueDate key with a null value, whereas Absent writes no key at all.
            Adapters.optional(Adapters.nullable(customScalarAdapters.adapterFor(DateScalarType.type))).write(writer, customScalarAdapters, __dueDate)
        }
        val __gender = value.gender
        if (__gender is Optional.Present)  {
            writer.name("gender")
            // GenderAdapter is made nullable for the same reason as dueDate: a present null must
            // still be writable.
            Adapters.optional(Adapters.nullable(GenderAdapter)).write(writer, customScalarAdapters, __gender)
        }
        // id is the one required field and sits between the optional ones, keeping the keys in
        // alphabetical order.
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        val __name = value.name
        if (__name is Optional.Present)  {
            writer.name("name")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __name)
        }
        val __newsletter = value.newsletter
        if (__newsletter is Optional.Present)  {
            writer.name("newsletter")
            Adapters.optional(Adapters.NullableBooleanAdapter).write(writer, customScalarAdapters, __newsletter)
        }
    }

    /**
     * Always throws, since this input type is never expected in a response.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUnbornInput {
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
