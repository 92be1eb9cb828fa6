/*
 * Reads and writes IxmeTixLikedQuery.IxmeTixLikedData, the query's top level, whose one field
 * ixmeTixLiked holds the page parsed by EntriesPageAdapter. Both methods wrap that adapter in
 * obj() for the object boundaries and in nullable(), so a JSON null page round-trips as null.
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixLikedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [IxmeTixLikedQuery.IxmeTixLikedData]
 */
object IxmeTixLikedAdapter : Adapter<IxmeTixLikedQuery.IxmeTixLikedData> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "ixmeTixLiked",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IxmeTixLikedQuery.IxmeTixLikedData {
        // Stays null if the name never appears. The constructor below receives it unchanged, so no
        // missing-field exception arises at this level.
        var ixmeTixLiked: IxmeTixLikedQuery.IxmeTixLikedPayload? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> ixmeTixLiked = EntriesPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return IxmeTixLikedQuery.IxmeTixLikedData(
            ixmeTixLiked = ixmeTixLiked,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IxmeTixLikedQuery.IxmeTixLikedData,
    ) {
        // The name is written even for a null page, with nullable() writing the JSON null.
        writer.name("ixmeTixLiked")
        EntriesPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ixmeTixLiked)
    }
}
