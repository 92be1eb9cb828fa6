/*
 * Builds FeedCard.QuizCardAuthor from a single JSON object by reading __typename and then handing
 * that same object to AuthorAdapter for the author. toJson writes it back flat: __typename
 * followed by AuthorAdapter's fields, with no nested key for the author.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeWithUserAdapter :
        Adapter<FeedCard.QuizCardAuthor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeedCard.QuizCardAuthor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): FeedCard.QuizCardAuthor {
        var typename: String? = null
        // This pass collects only __typename, the sole entry in responseNames.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding returns to the start of the object so that AuthorAdapter reads it from the
        // beginning, including the keys this pass did not take.
        reader.rewind()
        val authorData = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when the object had no __typename key.
        return FeedCard.QuizCardAuthor(
                __typename = typename!!,
                author = authorData,
        )
    }
}
