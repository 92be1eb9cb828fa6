/*
 * Reads and writes an article-list feed card as FeedCard.OnArticleListCard. fromJson gathers known
 * keys into locals and constructs the card after the loop, and toJson emits the six keys in list
 * order without opening or closing the object itself. The item list is decoded element by element
 * through ArticleItemAdapter, and both the list and each element may be JSON null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ArticleListAdapter : Adapter<FeedCard.OnArticleListCard> {
  /**
   * Indices in this list drive the when in fromJson, so its order and the branch numbers must
   * change together.
   */
  val FIELD_NAMES = listOf("title", "articleListCardSponsor", "label", "articleListCardAuthor", "trackingKey", "articleItems")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnArticleListCard {
    var title: String? = null
    var articleListCardSponsor: FeedCard.ArticleListCardSponsor? = null
    var label: String? = null
    var articleListCardAuthor: FeedCard.ArticleListCardAuthor? = null
    var trackingKey: String? = null
    var articleItems: List<FeedCard.ArticleItem?>? = null
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> articleListCardSponsor = ReplyAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> articleListCardAuthor = AuthorItemWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> trackingKey = StringAdapter.fromJson(reader, customScalarAdapters)
        // The chain reads inside out: obj(false) decodes one item object, nullable() lets an
        // element be null, list() reads the array, and the outer nullable() lets the whole array
        // be null, so an array of an item object followed by null gives a two-entry list whose
        // second entry is null.
        5 -> articleItems = ArticleItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // Only trackingKey is mandatory; if its key never arrived the !! throws, while every other
    // missing field becomes null.
    return FeedCard.OnArticleListCard(
        title = title,
        articleListCardSponsor = articleListCardSponsor,
        label = label,
        articleListCardAuthor = articleListCardAuthor,
        trackingKey = trackingKey!!,
        articleItems = articleItems as List<FeedCard.ArticleItem>?
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnArticleListCard) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("articleListCardSponsor")
    ReplyAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleListCardSponsor)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("articleListCardAuthor")
    AuthorItemWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleListCardAuthor)
    writer.name("trackingKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
    writer.name("articleItems")
    ArticleItemAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.articleItems)
  }
}
