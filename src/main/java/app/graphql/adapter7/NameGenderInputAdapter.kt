/*
 * Writes an UpdateStarchildInput as request fields: gender, id and, when set, name. No JSON object
 * is opened or closed here, and read refuses to decode the type.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.Optional
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.UpdateStarchildInput

object NameGenderInputAdapter : Adapter2<UpdateStarchildInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateStarchildInput) {
        val __gender = value.gender
        writer.name("gender")
        // gender is handed to the optional, nullable GenderAdapter still wrapped in its Optional,
        // with no Present check before the key is written.
        Adapters.optional(Adapters.nullable(GenderAdapter)).write(writer, customScalarAdapters, __gender)
        writer.name("id")
        // id is the only required field and is always written as a plain string.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        val __name = value.name
        // An Absent name writes nothing; a Present one, null included, writes the key and its
        // value.
        if (__name is Optional.Present)  {
            writer.name("name")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __name)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateStarchildInput {
        // Always throws, since this input type never appears in a response.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
