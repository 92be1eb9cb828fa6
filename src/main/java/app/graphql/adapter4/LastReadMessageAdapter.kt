/*
 * Reads and writes TopicFollower.LastReadMessage, whose JSON object holds __typename and id and,
 * for Message objects, insertedAt. fromJson first collects the plain fields and then uses the
 * typename to decide whether to rewind and parse the same object again with OnMessageAdapter.
 * toJson writes everything flat into one object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LastReadMessageAdapter : Adapter<TopicFollower.LastReadMessage> {
    val messageFields =
            listOf(
                    "__typename",
                    "id",
            )

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TopicFollower.LastReadMessage
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
        )
        // No key is written for the fragment itself, because writeOnMessage adds insertedAt
        // directly to the object that is already open.
        value.onMessage?.let { OnMessageAdapter.writeOnMessage(writer, customScalarAdapters, it) }
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): TopicFollower.LastReadMessage {
        var id: String? = null
        var typename: String? = null
        var onMessage: TopicFollower.OnMessage? = null
        loop@ while (true) {
            when (reader.selectName(messageFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                )
                else -> break@loop
            }
        }
        // __typename is mandatory here: without it, error() throws IllegalStateException before
        // the fragment check runs.
        if (typename == null) {
            error("__typename was not found")
        }
        // The message fragment is only read when the typename matches "Message"
        if (possibleTypes("Message").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)
        ) {
            // Rewinding goes back to the start of this object so readOnMessage can find
            // insertedAt, which the first pass never selected. With typename "Message", onMessage
            // is filled; with any other typename, it stays null.
            reader.rewind()
            onMessage = OnMessageAdapter.readOnMessage(reader, customScalarAdapters)
        }
        return TopicFollower.LastReadMessage(
                __typename = typename,
                id = id!!,
                onMessage = onMessage,
        )
    }
}
