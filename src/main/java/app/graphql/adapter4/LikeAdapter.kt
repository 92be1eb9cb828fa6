/*
 * Converts a like's single id field between JSON and Message.Like. MessageAdapter uses it, wrapped
 * and made nullable, for its like field.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LikeAdapter : Adapter2<Message.Like> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.Like {
        var id: String? = null
        // Only index 0 is accepted; any other result from selectName ends the loop, and a repeated
        // id keeps the last value.
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        return Message.Like(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message.Like) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
