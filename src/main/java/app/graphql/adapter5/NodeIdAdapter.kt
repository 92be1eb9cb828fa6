/*
 * Converts the caller's like on a topic, read as only its non-null "id", to and from
 * ReadTopicQuery.Like.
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
object NodeIdAdapter : Adapter<ReadTopicQuery.Like> {
    /**
     * Loops until selectName stops giving index 0. A repeated "id" replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadTopicQuery.Like {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id!! throws NullPointerException when the object has no "id".
        return ReadTopicQuery.Like(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadTopicQuery.Like) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * Index 0 is "id", which matches the branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("id")
}
