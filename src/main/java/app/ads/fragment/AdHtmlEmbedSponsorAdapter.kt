/*
 * Reads and writes the sponsor of an HTML embed ad, whose JSON object holds __typename next to the
 * SponsorFragment fields. Reading takes two passes over that object: one for __typename, then a
 * rewind so SponsorFragmentAdapter can read id, image and name from the start. Writing puts
 * __typename first and the fragment fields after it, with no nested object.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdHtmlEmbedSponsorAdapter : Adapter<AdHtmlEmbed.Sponsor> {
  val typenameKeys: List<String> = listOf("__typename")

  fun readSponsor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdHtmlEmbed.Sponsor {
    var __typename: String? = null
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(typenameKeys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment fields live in the same object, so read it again from the start.
          reader.rewind()
          val sponsorFragment = SponsorFragmentAdapter.readSponsorFragment(reader, customScalarAdapters)
          // If __typename was never read before the scan ended, __typename!! throws, so a sponsor
          // object without that key cannot be parsed.
          return AdHtmlEmbed.Sponsor(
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
    value: AdHtmlEmbed.Sponsor
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written into the already open sponsor object, not wrapped in one of
    // their own, which keeps the output readable by readSponsor.
    SponsorFragmentAdapter.toJson(writer, customScalarAdapters, value.sponsorFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdHtmlEmbed.Sponsor = readSponsor(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdHtmlEmbed.Sponsor
  ) = writeSponsor(writer, customScalarAdapters, value)
}
