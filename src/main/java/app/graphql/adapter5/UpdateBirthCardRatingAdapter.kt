/*
 * Converts the Data root of UpdateBirthCardRatingMutation, whose one field, updateBirthCardRating,
 * is an optional object decoded by EnumStatusAdapter in this package. Both paths nest
 * EnumStatusAdapter inside Adapters.obj and Adapters.nullable. The payload may therefore be
 * missing, but once it is present its status must be there, because EnumStatusAdapter requires it.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.UpdateBirthCardRatingMutation.Data
import app.graphql2.UpdateBirthCardRatingMutation.UpdateBirthCardRating

object UpdateBirthCardRatingAdapter : Adapter<Data> {
    val FIELD_NAMES = listOf("updateBirthCardRating")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("updateBirthCardRating")
            Adapters.nullable(Adapters.obj(EnumStatusAdapter, false)).toJson(writer, customScalarAdapters, updateBirthCardRating)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var updateBirthCardRating: UpdateBirthCardRating? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                // For example, a payload whose status string matches a constant's rawValue yields
                // Data holding that constant, while a response without the key ends the loop at
                // once and Data holds null.
                0 -> updateBirthCardRating = Adapters.nullable(Adapters.obj(EnumStatusAdapter, false)).fromJson(jsonReader, jsonWriter)
                else -> return Data(updateBirthCardRating = updateBirthCardRating)
            }
        }
    }
}
