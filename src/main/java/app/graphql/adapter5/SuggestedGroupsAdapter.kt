/*
 * Converts the Data root of ReadSuggestedGroupsQuery: an optional list of optional suggested
 * groups, each element handled by ClubAdapter. Here Adapters.obj receives true for ClubAdapter,
 * not the false used by the other object chains in this package, and it does so in both
 * directions. After reading, the List<SuggestedGroup?>? local is cast to List<SuggestedGroup>? to
 * build Data.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.ReadSuggestedGroupsQuery.Data
import app.graphql2.ReadSuggestedGroupsQuery
import app.graphql2.ReadSuggestedGroupsQuery.SuggestedGroup

object SuggestedGroupsAdapter : Adapter<Data> {
    val FIELD_NAMES = listOf("suggestedGroups")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("suggestedGroups")
            // The true flag and the nesting order must stay the same as in fromJson, since the two
            // calls describe one JSON shape.
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ClubAdapter, true)))).toJson(writer, customScalarAdapters, suggestedGroups)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var suggestedGroups: List<SuggestedGroup?>? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                // A missing suggestedGroups key leaves the local null, so Data is built with a
                // null list.
                0 -> suggestedGroups = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ClubAdapter, true)))).fromJson(jsonReader, jsonWriter)
                else -> return Data(suggestedGroups = suggestedGroups as List<ReadSuggestedGroupsQuery.SuggestedGroup>?)
            }
        }
    }
}
