package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.DiaryGetCardsFeedQuery
import app.graphql.adapter4.BraveVanAdapter

/**
 * Adapter for DiaryGetCardsFeedQuery.DiaryCardsFeed type
 * Serializes and deserializes the BraveVan fields plus __typename
 */
object DiaryCardsFeedItemAdapter : Adapter<DiaryGetCardsFeedQuery.DiaryCardsFeed> {
    /**
     * Only __typename is matched by name. Every BraveVan field is read afterwards by
     * BraveVanAdapter.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryGetCardsFeedQuery.DiaryCardsFeed {
        var typename: String? = null

        // The loop can stop partway through the object. The later rewind() returns to its start,
        // and the caller wraps this adapter with true.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the BraveVan fragment fields
        reader.rewind()
        val braveVanData = BraveVanAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename fails here on !! with NullPointerException, after BraveVanAdapter
        // has already read the object.
        return DiaryGetCardsFeedQuery.DiaryCardsFeed(
            typename = typename!!,
            diaryFeedCard = braveVanData
        )
    }

    /**
     * The fragment fields go flat into the same object as __typename. No object is opened here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryGetCardsFeedQuery.DiaryCardsFeed) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Write the BraveVan fragment fields
        BraveVanAdapter.toJson(writer, customScalarAdapters, value.diaryFeedCard)
    }
}
