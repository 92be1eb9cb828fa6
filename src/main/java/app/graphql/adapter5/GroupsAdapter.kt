/*
 * Converts the data of the categories-with-tags query. The only key, "groups", is read and written
 * through EntriesAdapter wrapped in obj() and nullable(). A missing key or JSON null leaves groups
 * as null.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadCategoriesWithTagsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of ReadCategoriesWithTagsQuery: "groups", read by EntriesAdapter; null when the answer holds none.
 */
@StabilityInferred(parameters = 0)
object GroupsAdapter : Adapter<ReadCategoriesWithTagsQuery.Data> {
    /**
     * Loops over the object's names until selectName stops giving index 0, then builds Data from
     * whatever was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadCategoriesWithTagsQuery.Data {
        var groups: ReadCategoriesWithTagsQuery.Groups? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object's braces for EntriesAdapter. nullable() lets
                // JSON null through as null.
                0 -> groups = EntriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadCategoriesWithTagsQuery.Data(
            groups = groups
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadCategoriesWithTagsQuery.Data) {
        writer.name("groups")
        EntriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.groups)
    }

    /**
     * Index 0 is "groups", which matches the single branch of fromJson.
     */
    val RESPONSE_NAMES = listOf("groups")
}
