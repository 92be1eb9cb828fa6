/*
 * Parses and writes the data of the cards query, whose key cardsFeed holds a list of card items.
 * Read the adapter chain from the inside out: CardsFeedItemAdapter handles one item, obj(true)
 * buffers it for that adapter's rewind, nullable() admits null items, list() reads the array, and
 * the outer nullable() admits a null field.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetCardsQuery
import app.feed.query.FeedGetCardsQuery.CardsFeed
import app.feed.query.FeedGetCardsQuery.Data

@StabilityInferred(parameters = 0)
object CardsFeedAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _cardsFeed: List<CardsFeed?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Example: "cardsFeed": [ {…}, null ] yields a two-element list whose second entry
                // is null, while "cardsFeed": null yields a null list.
                0 -> _cardsFeed = CardsFeedItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FeedGetCardsQuery.Data(cardsFeed = _cardsFeed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
        writer.name("cardsFeed")
        CardsFeedItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cardsFeed)
    }

    val RESPONSE_NAMES: List<String> = listOf("cardsFeed")
}
