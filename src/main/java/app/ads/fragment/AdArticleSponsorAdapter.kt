/*
 * Reads and writes an article sponsor, an object that carries __typename and the SponsorFragment
 * fields side by side. readSponsor first scans for __typename, then rewinds and lets
 * SponsorFragmentAdapter read the same object from its first key. writeSponsor writes __typename
 * and then the fragment's fields into the same object.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdArticleSponsorAdapter : Adapter<AdArticle.Sponsor> {
  val typenameKeys: List<String> = listOf("__typename")

  fun readSponsor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdArticle.Sponsor {
    var __typename: String? = null
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(typenameKeys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment fields live in the same object, so read it again from the start.
          reader.rewind()
          val sponsorFragment = SponsorFragmentAdapter.readSponsorFragment(reader, customScalarAdapters)
          // __typename!! throws if the scan ended without reading __typename, so that key must be
          // present in every sponsor object handed to this adapter.
          return AdArticle.Sponsor(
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
    value: AdArticle.Sponsor
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This is called directly rather than through obj(), so id, image and name land flat in the
    // sponsor object after __typename, which is the layout readSponsor expects.
    SponsorFragmentAdapter.toJson(writer, customScalarAdapters, value.sponsorFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdArticle.Sponsor = readSponsor(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdArticle.Sponsor
  ) = writeSponsor(writer, customScalarAdapters, value)
}
