/*
 * Converts between JSON and AdHtmlEmbed. readEmbed walks the object's names against fieldNames and
 * builds the value once the scan ends. writeEmbed emits the four fields in list order. The sponsor
 * goes through AdHtmlEmbedSponsorAdapter, wrapped with obj(true) and nullable().
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdHtmlEmbedAdapter : Adapter<AdHtmlEmbed> {
  /**
   * Branch numbers in readEmbed are positions in this list, so the two must change together.
   */
  val fieldNames: List<String> = listOf(
    "content",
    "height",
    "width",
    "sponsor"
  )

  fun readEmbed(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdHtmlEmbed {
    var content: String? = null
    var height: Int? = null
    var width: Int? = null
    var sponsor: AdHtmlEmbed.Sponsor? = null
    // content, height and width are required: if any of them never appears before the loop ends,
    // its !! in the result throws NullPointerException, while a missing sponsor simply stays null.
    // For example, {"content":"<div/>","height":250} fails on width.
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(fieldNames)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the sponsor object so its adapter can rewind, and nullable() maps a
        // JSON null to a null sponsor.
        3 -> sponsor = AdHtmlEmbedSponsorAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> return AdHtmlEmbed(
          content = content!!,
          height = height!!,
          width = width!!,
          sponsor = sponsor
        )
      }
    }
  }

  fun writeEmbed(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdHtmlEmbed
  ) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("sponsor")
    AdHtmlEmbedSponsorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sponsor)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdHtmlEmbed = readEmbed(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdHtmlEmbed
  ) = writeEmbed(writer, customScalarAdapters, value)
}
