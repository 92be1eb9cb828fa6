/*
 * Reads FeedCard.IconCardAuthor from a buffered JSON object in two passes over the same fields,
 * and writes it back as one object.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads FeedCard.IconCardAuthor: __typename first, then rewinds so AuthorAdapter reads the same object from its start.
 */
object MessageRefAdapter : Adapter2<FeedCard.IconCardAuthor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.IconCardAuthor {
        var __typename: String? = null
        // The loop stops at the first name that is not __typename; a repeated __typename keeps the
        // last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding to the object's start lets AuthorAdapter read every field, __typename
        // included.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared this throws instead of building the card.
        return FeedCard.IconCardAuthor(__typename = __typename!!, author = author)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.IconCardAuthor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
