/*
 * Converts a topic's tag, read as just its non-null "name" string, to and from ReadTopicQuery.Tag.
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
object NameAdapter : Adapter<ReadTopicQuery.Tag> {
    /**
     * Loops until selectName stops giving index 0. A later "name" would replace an earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadTopicQuery.Tag {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name!! throws NullPointerException if the key never came.
        return ReadTopicQuery.Tag(
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadTopicQuery.Tag) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 0 is "name", which matches the branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("name")
}
