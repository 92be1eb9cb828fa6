/*
 * Reads and writes DiaryFeedCard.Tag, whose __typename and feedName share one JSON object with the
 * fields DisplayUserAdapter handles. fromJson reads the two names, rewinds and calls readUser on
 * that object, and toJson writes both names before writeUser adds its fields.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedNameAdapter : Adapter<DiaryFeedCard.Tag> {

    val responseNames: List<String> = listOf(
        "__typename",
        "feedName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.Tag {

        var typename: String? = null
        var feedName: String? = null
        var tag: Tag? = null

        // Any selectName result other than 0 or 1, including -1 at the end of the object, leaves
        // the loop through the rewind branch, so readUser always runs before the result is built.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> feedName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read from the same object again
                    reader.rewind()
                    tag = DisplayUserAdapter.readUser(reader, customScalarAdapters)
                    break@loop
                }
            }
        }

        // A missing __typename, feedName or user result makes !! throw NullPointerException.
        return DiaryFeedCard.Tag(
            typename!!,
            feedName!!,
            tag!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("feedName")
        StringAdapter.toJson(writer, customScalarAdapters, value.feedName)
        DisplayUserAdapter.writeUser(writer, customScalarAdapters, value.tag)
    }
}
