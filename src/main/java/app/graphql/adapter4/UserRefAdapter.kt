/*
 * Converts a carousel item's author between JSON and FeedCard.CarouselItemCardAuthor. __typename
 * is handled here, and AuthorAdapter reads and writes every other field of the same object.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserRefAdapter : Adapter<FeedCard.CarouselItemCardAuthor> {
  val fieldNames: List<String> = listOf("__typename")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeedCard.CarouselItemCardAuthor
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This method opens no object itself, so AuthorAdapter writes the author fields into the same
    // writer right after __typename.
    AuthorAdapter.write(writer, customScalarAdapters, value.author)
  }
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.CarouselItemCardAuthor {
    var selectName: String? = null
    // Reads __typename each time selectName reports index 0, and stops on any other result. If the
    // name never appeared, the !! below throws.
    while (reader.selectName(fieldNames) == 0) {
      selectName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val read = AuthorAdapter.read(reader, customScalarAdapters)
    return FeedCard.CarouselItemCardAuthor(selectName!!, read)
  }
}
