/*
 * Wraps AuthorAdapter so that FeedCard.CampaignCardAuthor pairs the object's __typename with the
 * parsed author. fromJson reads __typename, rewinds and hands the whole object to AuthorAdapter;
 * toJson writes __typename and then the author's fields into the same object, which the caller
 * opens.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListItemFragmentAdapter : Adapter2<FeedCard.CampaignCardAuthor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.CampaignCardAuthor {
        var __typename: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // The rewind puts the reader back at the object's first name so that AuthorAdapter reads
        // the object in full.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, but its absence only throws here, after the author is built.
        return FeedCard.CampaignCardAuthor(
            __typename = __typename!!,
            author = author
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.CampaignCardAuthor) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Touches the fragment adapter before writing its fields
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
