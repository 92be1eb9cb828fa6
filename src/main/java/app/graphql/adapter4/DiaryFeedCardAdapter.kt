/*
 * Converts FeedCard.PollCardAuthor to and from JSON, despite the adapter's name. Reading first
 * scans for __typename, then rewinds the object and passes the whole of it to AuthorAdapter.
 * Writing emits __typename and then lets AuthorAdapter write its fields into the same object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DiaryFeedCardAdapter : Adapter<FeedCard.PollCardAuthor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.PollCardAuthor {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the start of the current object lets AuthorAdapter see every field,
        // including any that the scan above passed over.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws if the JSON object had no __typename field.
        return FeedCard.PollCardAuthor(
            __typename = __typename!!,
            author = author
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.PollCardAuthor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
