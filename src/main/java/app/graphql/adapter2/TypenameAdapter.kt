/*
 * Converts one topic entry of MySyneVanQuery, taking __typename through StringAdapter and the
 * topic fields through ThreadAdapter, both from the same JSON object. fromJson reads __typename,
 * rewinds, and lets ThreadAdapter read the object again from its start. EntriesPaginationAdapter
 * wraps this adapter in obj(true), and that buffering is what makes the rewind possible.
 */
package app.graphql.adapter2

import app.graphql.adapter4.ThreadAdapter
import app.groups.topics.MySyneVanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<MySyneVanQuery.Entry> {

    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanQuery.Entry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No writer.name call comes before this one, so the topic's output lands in the same
        // object as __typename, right after it.
        with(ThreadAdapter) {
            toJson(writer, customScalarAdapters, value.topic)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanQuery.Entry {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields.
        reader.rewind()
        val topic = ThreadAdapter.fromJson(reader, customScalarAdapters)
        return MySyneVanQuery.Entry(
            typename = __typename!!,
            topic = topic
        )
    }

}
