/*
 * Parses and writes the data of the card query, whose one key card holds a nullable object handed
 * to CardTypenameFragmentAdapter. The obj(true) wrapper buffers that object so the inner adapter
 * can rewind and read it twice, and a JSON null in its place yields a Data with card set to null.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetCardQuery
import app.feed.query.FeedGetCardQuery.Card
import app.feed.query.FeedGetCardQuery.Data

@StabilityInferred(parameters = 0)
object CardFieldAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _card: Card? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering is what lets the inner adapter's reader.rewind() return to the start
                // of the card object.
                0 -> _card = CardTypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FeedGetCardQuery.Data(card = _card)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
        writer.name("card")
        CardTypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.card)
    }

    val RESPONSE_NAMES: List<String> = listOf("card")
}
