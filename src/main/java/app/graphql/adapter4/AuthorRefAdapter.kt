/*
 * Converts a carousel card's sponsor between JSON and FeedCard.CarouselCardSponsor. This adapter
 * handles only the __typename string and passes the remaining fields to SponsorAdapter, both when
 * reading and when writing.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthorRefAdapter : Adapter<FeedCard.CarouselCardSponsor> {
  val fieldNames: List<String> = listOf("__typename")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeedCard.CarouselCardSponsor
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This method opens no object itself, so SponsorAdapter writes its fields into the same writer
    // right after __typename.
    SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
  }
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.CarouselCardSponsor {
    var selectName: String? = null
    // Reads __typename each time selectName reports index 0, and stops on any other result. If the
    // name never appeared, the !! below throws.
    while (reader.selectName(fieldNames) == 0) {
      selectName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val read = SponsorAdapter.read(reader, customScalarAdapters)
    return FeedCard.CarouselCardSponsor(selectName!!, read)
  }
}
