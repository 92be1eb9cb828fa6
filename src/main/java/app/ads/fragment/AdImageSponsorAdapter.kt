/*
 * Reads and writes the sponsor of an image ad, an object mixing __typename with the
 * SponsorFragment fields. readSponsor collects __typename, then rewinds and delegates the whole
 * object to SponsorFragmentAdapter. writeSponsor emits __typename followed by the fragment fields,
 * so both directions treat the sponsor as one flat object.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdImageSponsorAdapter : Adapter<AdImage.Sponsor> {
  val typenameKeys: List<String> = listOf("__typename")

  fun readSponsor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdImage.Sponsor {
    var __typename: String? = null
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(typenameKeys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment fields live in the same object, so read it again from the start.
          reader.rewind()
          val sponsorFragment = SponsorFragmentAdapter.readSponsorFragment(reader, customScalarAdapters)
          // __typename!! throws when the scan finished without reading __typename, so every
          // image-ad sponsor object must carry that key.
          return AdImage.Sponsor(
            __typename = __typename!!,
            sponsorFragment = sponsorFragment
          )
        }
      }
    }
  }

  fun writeSponsor(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdImage.Sponsor
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment is written without its own braces, straight into the sponsor object that the
    // obj(true) wrapper in AdImageAdapter opened.
    SponsorFragmentAdapter.toJson(writer, customScalarAdapters, value.sponsorFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdImage.Sponsor = readSponsor(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdImage.Sponsor
  ) = writeSponsor(writer, customScalarAdapters, value)
}
