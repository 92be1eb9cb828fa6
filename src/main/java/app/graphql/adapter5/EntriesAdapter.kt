/*
 * Maps the groups object of ReadCategoriesWithTagsQuery, holding one entries list, to Groups and
 * back.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadCategoriesWithTagsQuery.Groups
import app.graphql2.ReadCategoriesWithTagsQuery.Entry
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object EntriesAdapter : Adapter2<Groups> {
    val RESPONSE_NAMES: List<String> = listOf("entries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Groups {
        var entries: List<Entry?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The list itself and each element may be null, and each element is read
                    // through CategoryItemAdapter with obj's flag set to true. An absent entries
                    // key leaves entries null, since no !! is applied.
                    entries = nullable(list(nullable(obj(CategoryItemAdapter, true)))).fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return Groups(
            entries = entries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Groups,
    ) {
        // The entries key is always written, even for a null list.
        writer.name("entries")
        nullable(list(nullable(obj(CategoryItemAdapter, true)))).toJson(writer, customScalarAdapters, value.entries)
    }
}
