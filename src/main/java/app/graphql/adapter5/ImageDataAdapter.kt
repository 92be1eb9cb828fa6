/*
 * Maps the OnWishToConceiveClub fragment of ReadGroupQuery to and from JSON, with a single
 * optional image string. NullableStringAdapter handles both the string and JSON null, so nothing
 * here is required.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.ReadGroupQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageDataAdapter : com.apollographql.apollo3.api.Adapter<ReadGroupQuery.OnWishToConceiveClub> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadGroupQuery.OnWishToConceiveClub {
        // Null when image is absent or JSON null; both cases build a valid object.
        var image: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The constructor is called positionally, so a reorder of its parameters would silently
        // change which value lands in which field.
        return ReadGroupQuery.OnWishToConceiveClub(image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadGroupQuery.OnWishToConceiveClub) {
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("image")
}
