/*
 * Converts FeedCard.PregnancyProgressCardAuthor, pairing the object's __typename with an author
 * that AuthorAdapter reads from the same JSON object. write puts __typename first and lets
 * AuthorAdapter add its fields to that object. read takes __typename, rewinds, and hands the full
 * object to AuthorAdapter.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.StringAdapter
import app.graphql.adapter4.FeedCard.PregnancyProgressCardAuthor

internal object TagFragmentAdapter : Adapter2<PregnancyProgressCardAuthor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PregnancyProgressCardAuthor) {
        writer.name("__typename")
        StringAdapter.write(writer, customScalarAdapters, value.__typename)

        AuthorAdapter.write(writer, customScalarAdapters, value.author)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PregnancyProgressCardAuthor {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val author = AuthorAdapter.read(reader, customScalarAdapters)

        // __typename is required; if it never appeared, the !! throws NullPointerException after
        // AuthorAdapter has already read.
        return PregnancyProgressCardAuthor(
            __typename = typename!!,
            author = author
        )
    }
}
