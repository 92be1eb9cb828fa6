/*
 * Builds FeedCard.YoutubeCardSponsor by reading __typename, rewinding, and letting SponsorAdapter
 * read the same JSON object for its own fields. toJson mirrors this by writing __typename and then
 * SponsorAdapter's fields into one object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageTypenameAdapter : Adapter<FeedCard.YoutubeCardSponsor> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.YoutubeCardSponsor {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start of the current object so SponsorAdapter sees every field, including
    // ones skipped above. The reader must support rewinding.
    reader.rewind()
    val sponsor = SponsorAdapter.fromJson(reader, customScalarAdapters)
    return FeedCard.YoutubeCardSponsor(
      __typename = typename!!,
      sponsor = sponsor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.YoutubeCardSponsor) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Runs after __typename, so SponsorAdapter's names follow it inside the same open object.
    SponsorAdapter.toJson(writer, customScalarAdapters, value.sponsor)
  }
}
