/*
 * Converts the belly-picture variant of BraveVan between JSON and its object form. It reads and
 * writes only the id field, inside an object the caller has opened.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Handles only the id of a belly-picture diary card, both when reading and when writing.
 */
object BellyPictureBraveVanAdapter : Adapter<BraveVan.OnBellyPictureBraveVan> {
    val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraveVan.OnBellyPictureBraveVan {
        var id: String? = null
        while (true) {
            // selectName gives the index of the next name in FIELD_NAMES. Any other result ends
            // the loop, and if id appears twice the later value wins.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the object had no id field.
        return BraveVan.OnBellyPictureBraveVan(id = id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BraveVan.OnBellyPictureBraveVan) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
