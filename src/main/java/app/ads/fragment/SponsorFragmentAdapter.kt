/*
 * Converts between JSON and SponsorFragment. The three ad sponsor adapters call
 * readSponsorFragment after rewinding their object, and call toJson inside an object they already
 * opened. These methods therefore never open or close an object themselves, and they share the
 * surrounding object with __typename.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SponsorFragmentAdapter : Adapter<SponsorFragment> {
  /**
   * Positions are the branch numbers in readSponsorFragment.
   */
  val fieldNames: List<String> = listOf(
    "id",
    "image",
    "name"
  )

  fun readSponsorFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SponsorFragment {
    var id: String? = null
    var image: String? = null
    var name: String? = null
    // id and name must be read before the loop ends, or their !! throws NullPointerException.
    // image uses NullableStringAdapter, so a JSON null or a missing key leaves it null.
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> return SponsorFragment(
          id = id!!,
          image = image,
          name = name!!
        )
      }
    }
  }

  fun writeSponsorFragment(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SponsorFragment
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("image")
    // This writes a JSON null when image is null, so the image key appears in every output object.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SponsorFragment = readSponsorFragment(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SponsorFragment
  ) = writeSponsorFragment(writer, customScalarAdapters, value)
}
