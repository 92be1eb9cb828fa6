/*
 * Converts an article feed card between its JSON response form and FeedCard.OnArticleCard.
 * fromJson collects each known key into a local variable in whatever order the keys arrive, then
 * builds the card once the loop ends, while toJson writes the same ten keys back in a fixed order.
 * Neither method opens or closes the JSON object, so the caller must already be inside it. The
 * sponsor and author sub-objects go through their own adapters wrapped by obj(true) and
 * nullable(), so a JSON null for either yields a null property.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ArticleAdapter : Adapter<FeedCard.OnArticleCard> {
  /**
   * Order matters here: selectName returns a position in this list, and each branch of the when in
   * fromJson is keyed to that position, so inserting or reordering a name shifts every later
   * branch.
   */
  val FIELD_NAMES = listOf("title", "body", "bodyFull", "image", "articleCardSponsor", "articleCardAuthor", "label", "articleButtonLabel", "articleButtonUrl", "trackingKey")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnArticleCard {
    var title: String? = null
    var body: String? = null
    var bodyFull: String? = null
    var image: String? = null
    var articleCardSponsor: FeedCard.ArticleCardSponsor? = null
    var articleCardAuthor: FeedCard.ArticleCardAuthor? = null
    var label: String? = null
    var articleButtonLabel: String? = null
    var articleButtonUrl: String? = null
    var trackingKey: String? = null
    // Any selectName result without a branch, including a negative one, ends the loop; if a key's
    // index comes back a second time, its later value overwrites the earlier one.
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bodyFull = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> articleCardSponsor = HeaderWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> articleCardAuthor = FeedAuthorWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> articleButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> articleButtonUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> trackingKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // The button label, button URL and tracking key are required: if any of their keys never
    // appeared, the !! throws NullPointerException here rather than building a partial card, while
    // every other field simply stays null when absent.
    return FeedCard.OnArticleCard(
        title = title,
        body = body,
        bodyFull = bodyFull,
        image = image,
        articleCardSponsor = articleCardSponsor,
        articleCardAuthor = articleCardAuthor,
        label = label,
        articleButtonLabel = articleButtonLabel!!,
        articleButtonUrl = articleButtonUrl!!,
        trackingKey = trackingKey!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnArticleCard) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("bodyFull")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
    writer.name("image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("articleCardSponsor")
    HeaderWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleCardSponsor)
    writer.name("articleCardAuthor")
    FeedAuthorWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleCardAuthor)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("articleButtonLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.articleButtonLabel)
    writer.name("articleButtonUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.articleButtonUrl)
    writer.name("trackingKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
  }
}
