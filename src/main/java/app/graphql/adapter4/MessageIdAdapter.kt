/*
 * Converts the single id field between JSON and Message.OnCurrentUser; fromJson accepts only the
 * name id, and toJson writes only that name.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageIdAdapter : Adapter2<Message.OnCurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.OnCurrentUser {
        var id: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // If no id name was seen, id stays null and !! throws NullPointerException; if id is
        // repeated, the last value wins.
        return Message.OnCurrentUser(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message.OnCurrentUser) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
