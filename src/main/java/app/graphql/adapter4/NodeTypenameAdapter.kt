/*
 * Builds FeedCard.TopicListCardAuthor from one JSON object read twice: first for __typename, then,
 * after a rewind, by AuthorAdapter for its own fields. toJson writes __typename and then lets
 * AuthorAdapter add its fields to the same open object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeTypenameAdapter : Adapter<FeedCard.TopicListCardAuthor> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.TopicListCardAuthor {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind goes back to the start of the current object so AuthorAdapter sees every field again.
    // The reader must support rewinding.
    reader.rewind()
    val author = AuthorAdapter.fromJson(reader, customScalarAdapters)
    return FeedCard.TopicListCardAuthor(
      __typename = typename!!,
      author = author
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.TopicListCardAuthor) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
  }
}
