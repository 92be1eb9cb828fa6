/*
 * Converts the status field of a LastSeenChatConversation between its JSON string and the
 * ChatConversationStatus enum. The conversion matches the string against each constant's rawValue.
 */
package adapters

import app.chat.graphql.MarkChatAsReadMutation.LastSeenChatConversation
import app.model.input.ChatConversationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatConversationStatusAdapter : Adapter<LastSeenChatConversation> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastSeenChatConversation {
        var status: ChatConversationStatus? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null here makes !! throw, and a missing status field throws later at
            // status!!.
            val rawValue = reader.nextString()!!
            // Unrecognised raw values fall back to UNKNOWN__
            status = ChatConversationStatus.values().find { it.rawValue == rawValue }
                ?: ChatConversationStatus.UNKNOWN__
        }
        return LastSeenChatConversation(status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastSeenChatConversation) {
        writer.name("status")
        // Writes the constant's rawValue. A value that was read as UNKNOWN__ is therefore written
        // as UNKNOWN__'s rawValue, not as the string originally received.
        writer.value(value.status.rawValue)
    }
}
