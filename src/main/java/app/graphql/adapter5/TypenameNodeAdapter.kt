/*
 * Parses a suggestions-query entry in two passes over one JSON object. The first pass picks out
 * __typename; the reader then rewinds so BabyNameFeedItemAdapter can read the same object as a
 * fragment. Writing mirrors this by emitting __typename followed by the fragment's fields in one
 * object.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.BabyNameFeedItemAdapter
import app.graphql2.RalriMexSuggestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypenameNodeAdapter : Adapter<RalriMexSuggestionsQuery.Entry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexSuggestionsQuery.Entry {
        var typename: String? = null
        // During this first pass, selectName skips every other name, including the fragment's own
        // fields.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again as the fragment
        reader.rewind()
        // Because of the rewind above, the fragment adapter reads from the start of the object.
        // This needs a reader that can replay the object, such as the buffered reader that
        // obj(true) supplies.
        val babyNameFeedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, and its absence throws at the !! after the fragment has already
        // been parsed.
        return RalriMexSuggestionsQuery.Entry(
            __typename = typename!!,
            babyNameFeedItem = babyNameFeedItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexSuggestionsQuery.Entry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val responseNames0 = BabyNameFeedItemAdapter.RESPONSE_NAMES
        // No braces are written here, because the fragment's fields share the object the caller
        // has opened.
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
