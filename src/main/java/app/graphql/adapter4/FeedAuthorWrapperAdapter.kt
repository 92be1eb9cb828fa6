/*
 * Builds FeedCard.ArticleCardAuthor from an author object that also carries __typename. One pass
 * reads __typename, a rewind replays the object, and AuthorAdapter reads the author fields. toJson
 * puts __typename and the author's keys side by side in one object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedAuthorWrapperAdapter: Adapter<FeedCard.ArticleCardAuthor> {

    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedCard.ArticleCardAuthor {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind lets two adapters read one object, and AuthorAdapter passes over __typename
        // because that key is not in its list.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)
        return FeedCard.ArticleCardAuthor(__typename!!, author)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.ArticleCardAuthor

    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }
}
