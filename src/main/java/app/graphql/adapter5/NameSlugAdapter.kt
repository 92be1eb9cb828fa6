/*
 * Converts a topic's group, made of two required strings, name and slug, between JSON and
 * ReadTopicQuery.Group.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object NameSlugAdapter : Adapter<ReadTopicQuery.Group> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadTopicQuery.Group {
        var name: String? = null
        var slug: String? = null
        while (true) {
            // For {"slug":"a","name":"b"}, selectName yields 1, then 0, then ends. So slug becomes
            // a and name becomes b, whatever the key order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing, the !! throws, so a group without both strings fails the
        // whole parse.
        return ReadTopicQuery.Group(
            name = name!!,
            slug = slug!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadTopicQuery.Group) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }

    val RESPONSE_NAMES = listOf("name", "slug")
}
