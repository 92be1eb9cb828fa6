/*
 * Converts one baby name feed entry between JSON and BabyNameFeedQuery.BabyNameFeed. fromJson
 * reads __typename itself, then rewinds and has BabyNameFeedItemAdapter read the same object into
 * babyNameFeedItem. toJson writes __typename and then lets that adapter write into the same
 * object.
 */
package app.graphql.adapter5

import app.graphql.adapter4.BabyNameFeedItemAdapter
import app.graphql2.BabyNameFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BabyNameAdapter : Adapter<BabyNameFeedQuery.BabyNameFeed> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameFeedQuery.BabyNameFeed {
        var __typename: String? = null

        // Keeps reading while selectName returns 0 and stops on any other result; a repeated
        // __typename keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind needs a reader that can return to the start of the object, which obj(true) in
        // BabyNameFeedAdapter gives by buffering it; without this the item adapter would miss the
        // fields already read.
        reader.rewind()
        val babyNameFeedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws when the object had no __typename field.
        return BabyNameFeedQuery.BabyNameFeed(
                __typename = __typename!!,
                babyNameFeedItem = babyNameFeedItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyNameFeedQuery.BabyNameFeed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }
}
