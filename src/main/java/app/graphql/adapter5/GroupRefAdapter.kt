/*
 * Gives CreateTopicMutation's group field its reader and writer. fromJson pulls the single id
 * string from the current object, and toJson writes it back as one "id" pair, leaving the object's
 * braces to the caller.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.CreateTopicMutation

/**
 * Reads and writes a CreateTopicMutation.Group that carries only an id.
 */
object GroupRefAdapter : Adapter<CreateTopicMutation.Group> {
    val responseNames: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateTopicMutation.Group {
        var _id: String? = null
        while (true) {
            // Index 0 is "id"; anything else stops the scan.
            when (reader.selectName(responseNames)) {
                0 ->
                    _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A group without an id fails here with NullPointerException from !!.
        return CreateTopicMutation.Group((_id)!!,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateTopicMutation.Group
    ) {
        val value = value as CreateTopicMutation.Group
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
