package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a DorraRoCardAuthor in two passes. It takes __typename first, then rewinds so
 * AuthorAdapter parses the same object again from its start.
 */
object TypenameFragmentAdapter : Adapter2<FeedCard.DorraRoCardAuthor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.DorraRoCardAuthor {
        var __typename: String? = null
        while (true) {
            // Only index 0, "__typename", is handled here. Any other result from selectName ends
            // the scan.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)

        // If __typename never appeared, the !! throws NullPointerException.
        return FeedCard.DorraRoCardAuthor(
            __typename = __typename!!,
            author = author
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.DorraRoCardAuthor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Touches the fragment adapter before writing its fields
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
