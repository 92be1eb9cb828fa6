/*
 * Reads one cards-feed item in the same two passes as the card query: it captures __typename,
 * rewinds to the object's start and has CardAdapter read the whole object into feedCard. The
 * rewind needs the buffered reader that CardsFeedAdapter sets up with obj(true). On output,
 * __typename is written first and CardAdapter's fields follow in the same object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetCardsQuery.CardsFeed
import app.graphql.adapter4.CardAdapter

@StabilityInferred(parameters = 0)
object CardsFeedItemAdapter : Adapter<CardsFeed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardsFeed {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val feedCard = CardAdapter.fromJson(reader, customScalarAdapters)

        // Without a __typename key the !! throws, which fails this item and so the whole list.
        return CardsFeed(__typename!!, feedCard = feedCard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CardsFeed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CardAdapter.toJson(writer, customScalarAdapters, value.feedCard)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
