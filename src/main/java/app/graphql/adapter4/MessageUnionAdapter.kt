/*
 * Reads and writes Message.ReplyTo, the value of a message's replyTo field, according to its
 * __typename. fromJson first reads __typename, then, for each type condition that
 * ResponseTypes.matches accepts, rewinds and parses the whole object with ReplyAdapter or
 * DeletedReplyAdapter; a condition that fails leaves its field null. toJson writes __typename and
 * then the fields of each non-null fragment into the same object, which the caller opens.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphqlapi.ResponseTypes

object MessageUnionAdapter : Adapter2<Message.ReplyTo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.ReplyTo {
        var __typename: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // Unlike the other required fields here, a missing __typename raises IllegalStateException
        // with a message instead of a bare !! failure.
        val typename = __typename ?: throw IllegalStateException("__typename was not found")
        var reply: Reply? = null
        var deletedReply: DeletedReply? = null
        // Each fragment is read again from the start when the typename matches its type condition
        val TYPE_CONDITION_0 = ResponseTypes.typeNamed("Message")
        val TYPE_CONDITION_1 = ResponseTypes.typeNamed("DeletedMessage")
        // The two checks are independent, so both fragments, one or neither may be filled,
        // depending on what matches returns.
        if (ResponseTypes.matches(TYPE_CONDITION_0, customScalarAdapters.scalarAdapters.customTypes(), __typename, customScalarAdapters.scalarAdapters)) {
            // Rewinding before each fragment lets both adapters start at the object's first name.
            reader.rewind()
            reply = ReplyAdapter.fromJson(reader, customScalarAdapters)
        }
        if (ResponseTypes.matches(TYPE_CONDITION_1, customScalarAdapters.scalarAdapters.customTypes(), __typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            deletedReply = DeletedReplyAdapter.fromJson(reader, customScalarAdapters)
        }

        return Message.ReplyTo(
            __typename = typename,
            reply = reply,
            deletedReply = deletedReply
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message.ReplyTo) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val reply = value.reply
        if (reply != null) {
            ReplyAdapter.toJson(writer, customScalarAdapters, reply)
        }
        val deletedReply = value.deletedReply
        if (deletedReply != null) {
            DeletedReplyAdapter.toJson(writer, customScalarAdapters, deletedReply)
        }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
