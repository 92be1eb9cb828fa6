/*
 * Writes a DeleteBabyNameRatingInput as one required babyNameId string field into an object opened
 * by the caller; read always throws, because the type is only ever sent, never decoded.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DeleteBabyNameRatingInput

object BabyNameIdInputAdapter : Adapter2<DeleteBabyNameRatingInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBabyNameRatingInput) {
        writer.name("babyNameId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.babyNameId)
    }

    /**
     * Throwing rather than returning a default keeps an input type from ever being built out of
     * response data.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBabyNameRatingInput {
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
