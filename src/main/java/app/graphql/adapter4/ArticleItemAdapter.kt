/*
 * Reads and writes a feed article item as JSON keys inside an object that the caller has already
 * opened. fromJson collects five keys in any order and then builds FeedCard.ArticleItem. The
 * sponsor key goes to ChildItemWrapperAdapter through obj(true).nullable(), which turns a JSON
 * null into null and buffers the sponsor object so that adapter can rewind it. toJson writes the
 * same five keys back in a fixed order.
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

object ArticleItemAdapter: Adapter<FeedCard.ArticleItem> {

    /**
     * Each index in this list is the branch number in the when of fromJson, so reordering names
     * without renumbering the branches mixes up fields.
     */
    val FIELD_NAMES = listOf("id", "image", "articleItemSponsor", "title", "url")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedCard.ArticleItem {
        var id: String? = null
        var image: String? = null
        var articleItemSponsor: FeedCard.ArticleItemSponsor? = null // null by default
        var title: String? = null
        var url:String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> articleItemSponsor = ChildItemWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> title= StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // id, title and url are required, so a missing key makes its !! throw
        // NullPointerException, while image and the sponsor may stay null.
        return FeedCard.ArticleItem(id!!, image, articleItemSponsor, title!!, url!! )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.ArticleItem
    ) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

        writer.name("articleItemSponsor")
        ChildItemWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleItemSponsor)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
