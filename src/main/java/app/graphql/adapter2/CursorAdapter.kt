/*
 * Converts the pagination object of MySyneVanQuery to and from JSON; its only field is an optional
 * cursor string. toJson writes the field under its name. fromJson reads fields until selectName
 * gives an index outside RESPONSE_NAMES, then builds the Pagination. EntriesPaginationAdapter
 * reaches it through obj(), which opens and closes the JSON object around these calls.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CursorAdapter : Adapter<MySyneVanQuery.Pagination> {
    val RESPONSE_NAMES = listOf("cursor")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanQuery.Pagination) {
        writer.name("cursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanQuery.Pagination {
        var cursor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and a missing cursor field both leave cursor null.
                0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MySyneVanQuery.Pagination(
            cursor = cursor
        )
    }
}
