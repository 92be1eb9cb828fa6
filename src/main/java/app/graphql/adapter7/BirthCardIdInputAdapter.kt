/*
 * Writes a DeleteBirthCardRatingInput as a single required birthCardId string into a JSON object
 * the caller opens and closes. Decoding is unsupported, and read always throws.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DeleteBirthCardRatingInput

object BirthCardIdInputAdapter : Adapter2<DeleteBirthCardRatingInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBirthCardRatingInput) {
        writer.name("birthCardId")
        // There is no Optional check here: birthCardId is written on every call.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.birthCardId)
    }

    /**
     * read never yields a value; it throws the result of ToStringHelper.unsupported.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBirthCardRatingInput {
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
