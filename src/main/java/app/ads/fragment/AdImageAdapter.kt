/*
 * Converts between JSON and AdImage. readImage matches names against fieldNames and returns once
 * selectName gives any other result. writeImage writes image, url and sponsor in that order. The
 * sponsor is delegated to AdImageSponsorAdapter through obj(true) and nullable().
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdImageAdapter : Adapter<AdImage> {
  /**
   * Positions here are the branch numbers in readImage.
   */
  val fieldNames: List<String> = listOf(
    "image",
    "url",
    "sponsor"
  )

  fun readImage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdImage {
    var image: String? = null
    var url: String? = null
    var sponsor: AdImage.Sponsor? = null
    // image and url must both be read before the loop ends, or the !! on them throws. For input
    // holding only url and sponsor, image!! is evaluated first and fails.
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(fieldNames)) {
        0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null sponsor becomes null through nullable(), and obj(true) buffers the object so
        // the sponsor adapter can rewind it.
        2 -> sponsor = AdImageSponsorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> return AdImage(
          image = image!!,
          url = url!!,
          sponsor = sponsor
        )
      }
    }
  }

  fun writeImage(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdImage
  ) {
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("sponsor")
    AdImageSponsorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sponsor)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdImage = readImage(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdImage
  ) = writeImage(writer, customScalarAdapters, value)
}
