/*
 * Reads an author that is wrapped with its GraphQL __typename. It scans the object once for
 * __typename, rewinds, and lets AuthorAdapter read the author fields from the same object. toJson
 * writes __typename followed by the author's keys at the same level.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthorItemWrapperAdapter: Adapter<FeedCard.ArticleListCardAuthor> {
    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedCard.ArticleListCardAuthor {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without rewinding, the reader would already sit at the end of the object, and
        // AuthorAdapter would find none of its keys and fail on its required id.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)
        return FeedCard.ArticleListCardAuthor(__typename!!, author)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.ArticleListCardAuthor

    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

}
