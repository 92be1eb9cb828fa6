/*
 * Converts the top-level data of the cards-feed query between JSON and
 * DiaryGetCardsFeedQuery.Data, whose single field is the diaryCardsFeed list. Each list element is
 * handed to DiaryCardsFeedItemAdapter.
 */
package app.diary.adapters

import api.Adapter
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql.DiaryGetCardsFeedQuery

/**
 * Adapter for DiaryGetCardsFeedQuery.Data
 * Serializes and deserializes the diaryCardsFeed field
 */
object DiaryCardsFeedAdapter : Adapter<DiaryGetCardsFeedQuery.Data> {
    val RESPONSE_NAMES = listOf("diaryCardsFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryGetCardsFeedQuery.Data {
        var diaryCardsFeed: List<DiaryGetCardsFeedQuery.DiaryCardsFeed?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // true is needed because DiaryCardsFeedItemAdapter rewinds each element so
                // BraveVanAdapter can read it again. Nulls survive at both levels: a null feed
                // gives a null list, and a null entry stays a null element.
                0 -> diaryCardsFeed = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DiaryCardsFeedItemAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DiaryGetCardsFeedQuery.Data(diaryCardsFeed = diaryCardsFeed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryGetCardsFeedQuery.Data) {
        writer.name("diaryCardsFeed")
        // The key is written even when the feed is null.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DiaryCardsFeedItemAdapter, true)))).toJson(writer, customScalarAdapters, value.diaryCardsFeed)
    }
}
