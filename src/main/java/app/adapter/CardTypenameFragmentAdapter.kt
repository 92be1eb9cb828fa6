/*
 * Reads a card object in two passes: it first picks out __typename, then rewinds the reader so
 * CardAdapter can read the same object from its start into feedCard. The rewind needs a buffered
 * reader, which callers provide through obj(true). Writing mirrors this, emitting __typename and
 * then CardAdapter's fields into the same object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetCardQuery.Card
import app.graphql.adapter4.CardAdapter

@StabilityInferred(parameters = 0)
object CardTypenameFragmentAdapter : Adapter<Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename loop has already consumed part of the object, so rewinding lets CardAdapter
        // see it from the first field.
        reader.rewind()
        val feedCard = CardAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw.
        return Card(__typename!!, feedCard = feedCard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CardAdapter.toJson(writer, customScalarAdapters, value.feedCard)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
