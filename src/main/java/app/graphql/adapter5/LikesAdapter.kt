/*
 * Converts the data payload of ReadLikesQuery, a single nullable likes object, to ReadLikesData
 * and back. The likes object is handled by EntriesAdapter2, which in turn hands each list element
 * to LikeEntryAdapter, so the whole response tree goes through three adapters in this package.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.ReadLikesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LikesAdapter : com.apollographql.apollo3.api.Adapter<ReadLikesQuery.ReadLikesData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadLikesQuery.ReadLikesData {
        // Left null when likes is absent or JSON null; ReadLikesData accepts a null value.
        var likes: ReadLikesQuery.Likes? = null

        // Only a selectName result of 0 assigns likes; any other value ends the read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> likes = EntriesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReadLikesQuery.ReadLikesData(
            likes = likes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadLikesQuery.ReadLikesData) {
        writer.name("likes")
        // Writes JSON null for a null likes, so the key is kept in the output.
        EntriesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.likes)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("likes")
}
