/*
 * Wraps AuthorAdapter so that FeedCard.PelrivoCardAuthor carries the object's __typename beside
 * the parsed author. Both directions share one JSON object: toJson writes __typename and then
 * AuthorAdapter's fields into it, without opening or closing the object itself.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a PelrivoCardAuthor. It reads __typename, then rewinds so AuthorAdapter parses the same
 * object again from the start.
 */
object FeedFragmentAdapter : Adapter2<FeedCard.PelrivoCardAuthor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.PelrivoCardAuthor {
        var __typename: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // AuthorAdapter must see the object from its first name, not from where the __typename
        // loop stopped.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes !! throw, but only after the author has already been parsed.
        return FeedCard.PelrivoCardAuthor(
            __typename = __typename!!,
            author = author
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.PelrivoCardAuthor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Touches the fragment adapter before writing its fields
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
