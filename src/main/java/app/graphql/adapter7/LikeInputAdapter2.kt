/*
 * Serializes a DeleteLikeInput as two required fields, likeOnId and likeOnType, into an object the
 * caller opens; reading the type always throws.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DeleteLikeInput

object LikeInputAdapter2 : Adapter2<DeleteLikeInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteLikeInput) {
        writer.name("likeOnId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.likeOnId)
        writer.name("likeOnType")
        // likeOnType is an enum written straight as its rawValue, so the string sent is whatever
        // rawValue that constant carries.
        writer.value(value.likeOnType.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLikeInput {
        // Throws on every call, because this adapter only handles the request direction.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
