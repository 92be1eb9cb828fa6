/*
 * Converts a category object of ReadCategoriesWithTagsQuery, with its name, id and tag list, to
 * OnCategory and back. fromJson and toJson only forward to readTag and writeTag, which hold the
 * logic. Being public, those two can also be called directly by code whose reader or writer is
 * already inside such an object.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadCategoriesWithTagsQuery
import app.graphql2.ReadCategoriesWithTagsQuery.Tag
import app.graphql2.ReadCategoriesWithTagsQuery.OnCategory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TagAdapter : Adapter2<OnCategory> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id", "tags")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnCategory {
        return readTag(reader, customScalarAdapters)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnCategory,
    ) {
        return writeTag(writer,customScalarAdapters,value)
    }

    fun readTag(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnCategory {
        var name: String? = null
        var id: String? = null
        var tags: List<Tag?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                // tags may be null and may hold null entries, and each entry is read by
                // NameIdStatusAdapter.
                2 -> tags = nullable(list(nullable(obj(NameIdStatusAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // name and id are required: a missing key leaves its local null, and the matching !!
        // throws NullPointerException.
        return OnCategory(
            name = name!!,
            id = id!!,
            tags = tags as List<ReadCategoriesWithTagsQuery.Tag>?
        )
    }

    /**
     * Writes name, id and tags in RESPONSE_NAMES order, writing the tags key even when the list is
     * null.
     */
    fun writeTag(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnCategory,
    ) {
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("tags")
        nullable(list(nullable(obj(NameIdStatusAdapter, false)))).toJson(writer, customScalarAdapters, value.tags)
    }
}
