/*
 * Converts a tag of ReadCategoriesWithTagsQuery, made of a name, an id and a GroupStatusEnum
 * status, between JSON and ReadCategoriesWithTagsQuery.Tag. fromJson fills three locals in
 * whatever order the names arrive, and builds the tag once selectName returns anything other than
 * 0, 1 or 2. toJson writes name, id and status in that order, with status as the enum's rawValue
 * string.
 */
package app.graphql.adapter5

import app.graphql2.ReadCategoriesWithTagsQuery
import app.model.input.GroupStatusEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [ReadCategoriesWithTagsQuery.Tag]
 */
object NameIdStatusAdapter : Adapter<ReadCategoriesWithTagsQuery.Tag> {

    /**
     * Positions in this list are the branch numbers in fromJson, so reordering names without reordering
     * the branches would store values in the wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "id",
        "status",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadCategoriesWithTagsQuery.Tag {
        var name: String? = null
        var id: String? = null
        var status: GroupStatusEnum? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // A null from nextString() makes !! throw here, before the lookup runs.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    status = GroupStatusEnum.values().firstOrNull { it.rawValue == rawValue }
                        ?: GroupStatusEnum.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // All three fields are required. For example, a tag object with only name and id reaches
        // this point with status still null, and status!! throws NullPointerException.
        return ReadCategoriesWithTagsQuery.Tag(
            name = name!!,
            id = id!!,
            status = status!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadCategoriesWithTagsQuery.Tag,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        // Only the constant's rawValue is written, so a status read as UNKNOWN__ does not write
        // back the string it was decoded from.
        value.status.apply {
            writer.value(rawValue)
        }
    }
}
