/*
 * Reads and writes ReadMyGroupsQuery.ReadMyGroupsData, whose only field, groups, is parsed and
 * serialized by EntriesAdapter4 inside Adapters.nonNull(Adapters.optional(..., false)). fromJson
 * walks the object's keys with selectName against RESPONSE_NAMES and stops on any index other than
 * 0. toJson writes the groups key followed by the wrapped adapter's output.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.ReadMyGroupsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupsAdapter2 : Adapter2<ReadMyGroupsQuery.ReadMyGroupsData> {
    val RESPONSE_NAMES = listOf(
  "groups"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReadMyGroupsQuery.ReadMyGroupsData {
        var groups: ReadMyGroupsQuery.Groups? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    groups =
                        Adapters.nonNull(Adapters.optional(EntriesAdapter4,
                            false)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // groups stays null if its key never appeared, because no !! guards it.
        return ReadMyGroupsQuery.ReadMyGroupsData(
          groups = groups
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadMyGroupsQuery.ReadMyGroupsData
    ) {
        writer.name("groups")
        Adapters.nonNull(Adapters.optional(EntriesAdapter4,
                false)).toJson(writer,
                customScalarAdapters,
                value.groups)
    }
}
