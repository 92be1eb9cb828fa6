/*
 * Reads and writes the likes object of ReadLikesQuery, whose single entries field is a nullable
 * JSON array of nullable objects. Each element is handled by LikeEntryAdapter, wrapped as obj(),
 * nullable(), list(), nullable() from the inside out. LikesAdapter uses this adapter for its likes
 * field.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.ReadLikesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntriesAdapter2 : com.apollographql.apollo3.api.Adapter<ReadLikesQuery.Likes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadLikesQuery.Likes {
        // Null if the key is absent or the whole array is JSON null.
        var entries: List<ReadLikesQuery.LikeEntry?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For example, "entries": [{...}, null] yields a two-element list whose second
                // element is null, while "entries": null leaves entries null.
                0 -> entries = LikeEntryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReadLikesQuery.Likes(
            entries = entries as List<ReadLikesQuery.LikeEntry>?
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadLikesQuery.Likes) {
        writer.name("entries")
        // Uses the same wrapper chain as fromJson, so a null list is written as JSON null and each
        // element goes through LikeEntryAdapter inside its own braces.
        LikeEntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("entries")
}
