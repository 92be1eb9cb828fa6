/*
 * Reads and writes the single field, id, of BraveVan.OnMilestoneBraveVan, inside an object that
 * the caller has already opened.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyAdapter : Adapter<BraveVan.OnMilestoneBraveVan> {
    val FIELD_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BraveVan.OnMilestoneBraveVan {
        var id: String? = null
        var _reader = reader

        // The loop reads id whenever selectName() returns 0 and stops on any other result; if id
        // appears twice, the last value wins.
        reader@ while (true) {
            when (_reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(_reader, customScalarAdapters)
                }

                else -> break@reader
            }
        }

        // A missing id makes the !! throw NullPointerException, so every result that is returned
        // has an id.
        return BraveVan.OnMilestoneBraveVan(
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BraveVan.OnMilestoneBraveVan
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
    }
}
