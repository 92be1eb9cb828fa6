/*
 * Reads and writes FeedCard.TextCardAuthor as one flat JSON object. fromJson takes __typename on a
 * first pass, rewinds, and passes the whole object to AuthorAdapter. toJson writes __typename and
 * then lets AuthorAdapter add its own pairs to the same open object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyWrapperAdapter :
        Adapter<FeedCard.TextCardAuthor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeedCard.TextCardAuthor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): FeedCard.TextCardAuthor {
        var typename: String? = null
        // responseNames has only __typename, so this loop stores nothing else.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The reader returns to the start of the current object so that AuthorAdapter parses every
        // field from the beginning.
        reader.rewind()
        val authorData = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // __typename must have been present; otherwise typename!! throws a NullPointerException.
        return FeedCard.TextCardAuthor(
                __typename = typename!!,
                author = authorData,
        )
    }
}
