/*
 * Reads and writes a CreateTopicMutation.Image that carries only an id; GroupDataAdapter uses it
 * for each element of a topic's image list.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.CreateTopicMutation

object GroupMemberRefAdapter : Adapter<CreateTopicMutation.Image> {
    val responseNames: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateTopicMutation.Image {
        var _id: String? = null
        while (true) {
            // Any name other than "id" ends the loop, leaving the id null if it never appeared.
            when (reader.selectName(responseNames)) {
                0 ->
                    _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The id is required; the !! throws NullPointerException when it is missing.
        return CreateTopicMutation.Image((_id)!!,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateTopicMutation.Image
    ) {
        val value = value as CreateTopicMutation.Image
        // Writes only the id pair; the surrounding object comes from the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
