/*
 * Builds a FeedCard.CarouselCardAuthor from the typename read here plus an author that
 * AuthorAdapter parses from the same JSON object. toJson writes both back into one object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter : Adapter<FeedCard.CarouselCardAuthor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.CarouselCardAuthor {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The rewind restarts the object, so AuthorAdapter reads it again from its first field
        // instead of from where this loop stopped.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException at the !! below.
        return FeedCard.CarouselCardAuthor(
            __typename = __typename!!,
            author = author,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.CarouselCardAuthor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject is called here, so the author fields are written into the same object as
        // __typename.
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }
}
