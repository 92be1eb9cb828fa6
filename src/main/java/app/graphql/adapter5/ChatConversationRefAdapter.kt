/*
 * Reads and writes the id-only conversation object nested under the chatConversation field of
 * ReadConversationQuery. It holds no state. ChatConversationAdapter reaches it through
 * obj().nullable(), so these methods run inside an object that is already opened.
 */
package app.graphql.adapter5

import app.graphql2.ReadConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [ReadConversationQuery.ChatConversation]
 */
object ChatConversationRefAdapter : Adapter<ReadConversationQuery.ChatConversation> {

    /**
     * Position 0 here is branch 0 in fromJson, the only field read.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadConversationQuery.ChatConversation {
        // Required: if the loop ends before position 0 is selected, the !! on return throws
        // NullPointerException.
        var id: String? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadConversationQuery.ChatConversation(
            id = id!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadConversationQuery.ChatConversation,
    ) {
        // The written name matches RESPONSE_NAMES[0], so fromJson can read this output back.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
