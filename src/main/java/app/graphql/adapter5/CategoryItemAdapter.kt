/*
 * Converts one group entry of ReadCategoriesWithTagsQuery between JSON and Entry. Every entry
 * carries its __typename. When that typename matches Category, the entry also carries the fields
 * that TagAdapter.readTag reads from the same object. Other entries keep onCategory null.
 */
package app.graphql.adapter5

import app.graphql2.ReadCategoriesWithTagsQuery.Entry
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads one group entry: __typename, and the Category fields (read by TagAdapter from the same
 * object) when the entry is a Category; other entries carry just __typename.
 */
object CategoryItemAdapter : Adapter2<Entry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
        var typename: String? = null
        // Reads only while the next name is __typename.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = stringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Throws IllegalStateException when __typename is missing, before any type check is made.
        check(typename != null) { "__typename was not found" }
        val adapterContext = customScalarAdapters.adapterContext
        // Example: a typename of "Category" gets onCategory from TagAdapter. Any other typename
        // leaves it null.
        val onCategory = if (possibleTypes("Category").evaluate(adapterContext.variables(), typename, adapterContext)) {
            // Returns to the object's start so that readTag sees all of the Category fields.
            reader.rewind()
            TagAdapter.readTag(reader, customScalarAdapters)
        } else {
            null
        }
        return Entry(__typename = typename, onCategory = onCategory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entry) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Category fields are written only when onCategory is set, after __typename.
        value.onCategory?.let { TagAdapter.writeTag(writer, customScalarAdapters, it) }
    }
}
