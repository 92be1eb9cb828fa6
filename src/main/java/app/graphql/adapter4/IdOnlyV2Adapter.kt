/*
 * Mirrors IdOnlyAdapter for BraveVan.OnSymptomBraveVan: only id is read and written, inside an
 * object that the caller opens.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyV2Adapter : Adapter<BraveVan.OnSymptomBraveVan> {
    val FIELD_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BraveVan.OnSymptomBraveVan {
        var id: String? = null
        var _reader = reader

        // Only result 0 reads a value; any other selectName() result ends the loop, and a repeated
        // id overwrites the earlier one.
        reader@ while (true) {
            when (_reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(_reader, customScalarAdapters)
                }

                else -> break@reader
            }
        }

        // If id never appeared, the !! throws NullPointerException instead of building an object
        // without an id.
        return BraveVan.OnSymptomBraveVan(
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BraveVan.OnSymptomBraveVan
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
    }
}
