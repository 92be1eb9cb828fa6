/*
 * Serializes a CreateUnbornInput as named fields inside a JSON object the caller has already
 * opened, since no beginObject or endObject call appears here. Keys go out in a fixed alphabetical
 * order: dueDate, gender and id unconditionally, then name and newsletter only when set. Decoding
 * this type is refused.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.Optional
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.CreateUnbornInput
import app.model.input.DateScalarType

object BabyCreateInputAdapter : Adapter2<CreateUnbornInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUnbornInput) {
        writer.name("dueDate")
        // dueDate is encoded by whatever adapter customScalarAdapters holds for DateScalarType,
        // looked up again on every write.
        customScalarAdapters.adapterFor(DateScalarType.type).write(writer, customScalarAdapters, value.dueDate)
        writer.name("gender")
        // gender goes out as its enum rawValue directly, with no adapter call.
        writer.value(value.gender.rawValue)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        // An Absent name leaves the key out entirely, while a Present one, even Present(null),
        // writes the key and passes the still-wrapped value on.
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

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUnbornInput {
        // read never returns normally; it throws whatever ToStringHelper.unsupported returns, so
        // this adapter only works in the request direction.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
