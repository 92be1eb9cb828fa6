/*
 * Converts the Data root of MySyneVanQuery, handing its optional topicsByGroup field to
 * EntriesPaginationAdapter inside obj().nullable(). From there, entries pass through
 * TypenameAdapter and the pagination through CursorAdapter, so this is the entry point of that
 * chain.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TopicsByGroupAdapter : Adapter<MySyneVanQuery.Data> {
    val RESPONSE_NAMES = listOf("topicsByGroup")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanQuery.Data) {
        writer.name("topicsByGroup")
        EntriesPaginationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.topicsByGroup)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanQuery.Data {
        var topicsByGroup: MySyneVanQuery.TopicsByGroup? = null

        // The loop keeps reading while selectName matches topicsByGroup; a missing field leaves
        // topicsByGroup null rather than failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> topicsByGroup = EntriesPaginationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MySyneVanQuery.Data(
            topicsByGroup = topicsByGroup
        )
    }

}
