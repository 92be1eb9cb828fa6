/*
 * Converts ChatConversationStatus constants to and from JSON strings: write emits rawValue, and
 * read resolves a string to the first constant with an equal rawValue.
 */
package app.graphql.adapter7

import api.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ScalarReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.ChatConversationStatus

object TopicKindAdapter : Adapter2<ChatConversationStatus> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationStatus) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationStatus {
        val rawValue = ScalarReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A string that matches no constant yields UNKNOWN__ rather than an exception, so parsing
        // continues past unexpected values.
        return ChatConversationStatus.values().find { it.rawValue == rawValue } ?: ChatConversationStatus.UNKNOWN__
    }
}
