/*
 * Converts between JSON and AdArticle. fromJson and toJson hand off to readArticle and
 * writeArticle, which deal only with the names and values inside an object that the caller opens
 * and closes. Each field is matched by its position in fieldNames. The sponsor goes through
 * AdArticleSponsorAdapter, wrapped with obj(true) and nullable().
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdArticleAdapter : Adapter<AdArticle> {
  /**
   * Each name's position here is the branch number in readArticle, so reordering this list without
   * renumbering those branches would store values in the wrong fields.
   */
  val fieldNames: List<String> = listOf(
    "articleImage",
    "label",
    "title",
    "body",
    "buttonUrl",
    "buttonLabel",
    "sponsor"
  )

  fun readArticle(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdArticle {
    var articleImage: String? = null
    var label: String? = null
    var title: String? = null
    var body: String? = null
    var buttonUrl: String? = null
    var buttonLabel: String? = null
    var sponsor: AdArticle.Sponsor? = null

    // Each pass consumes one known field, and any result other than 0 to 6 ends the loop. Every
    // field is nullable, so a key that never appears leaves null; for example, an object with only
    // title and body gives an AdArticle whose other five fields are null.
    while (true) {
      @Suppress("WhenWithOnlyElse")
      when (reader.selectName(fieldNames)) {
        0 -> articleImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> buttonUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> buttonLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the sponsor object so the sponsor adapter can rewind inside it, and
        // nullable() turns a JSON null into a null sponsor.
        6 -> sponsor = AdArticleSponsorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> return AdArticle(
          articleImage = articleImage,
          label = label,
          title = title,
          body = body,
          buttonUrl = buttonUrl,
          buttonLabel = buttonLabel,
          sponsor = sponsor
        )
      }
    }
  }

  fun writeArticle(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdArticle
  ) {
    writer.name("articleImage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleImage)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("buttonUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonUrl)
    writer.name("buttonLabel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonLabel)
    writer.name("sponsor")
    AdArticleSponsorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sponsor)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdArticle = readArticle(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdArticle
  ) = writeArticle(writer, customScalarAdapters, value)
}
