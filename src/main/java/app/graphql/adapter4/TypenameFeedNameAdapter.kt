/*
 * Mirrors FeedNameAdapter for DiaryFeedCard.Tag1. __typename and feedName are read by name, then
 * the reader rewinds and DisplayUserAdapter.readUser reads the same object. toJson writes both
 * names and lets writeUser add its fields to that object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFeedNameAdapter : Adapter<DiaryFeedCard.Tag1> {

    val responseNames: List<String> = listOf(
        "__typename",
        "feedName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.Tag1 {

        var typename: String? = null
        var feedName: String? = null
        var tag: Tag? = null

        // The only exit from this loop is the rewind branch, reached once selectName returns a
        // value other than 0 or 1, such as -1 at the object's end.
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

        // All three values are required; if any of them is null, !! throws NullPointerException.
        return DiaryFeedCard.Tag1(
            typename!!,
            feedName!!,
            tag!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.Tag1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("feedName")
        StringAdapter.toJson(writer, customScalarAdapters, value.feedName)
        DisplayUserAdapter.writeUser(writer, customScalarAdapters, value.tag)
    }
}
