/*
 * Declares fixed, nested lists of entries named id, messageCount, updatedAt, lastMessageAt and
 * topic, built once when the object is first used. The topic entry passes conversationFields as
 * its last argument, so the four conversation names sit beneath it.
 */
package app.schema.conversation

import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.TopicType
import T.s_2
import T.u_2
import T.y_2
import F2.a0_2
import androidx.collection.a_2

object ConversationFields {

    /**
     * Each of the four entries passes its type object through the same u_2.b call and gives empty
     * lists for the three list arguments.
     */
    val conversationFields: List<y_2> = listOf(
        s_2(
            "id",
            u_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "messageCount",
            u_2.b(IntType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "updatedAt",
            u_2.b(DateTimeScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        s_2(
            "lastMessageAt",
            u_2.b(DateTimeScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Unlike the entries above, topic passes TopicType.type directly and gives an "id" entry as
     * its fifth argument. conversationFields must stay declared above this list, since object
     * properties initialize in order and a later one would still be null here.
     */
    val topicFields: List<y_2> = listOf(
        s_2(
            "topic",
            TopicType.type,
            null,
            emptyList(),
            a_2.c("id", a0_2.a(TopicType.type, "type", "id")),
            conversationFields,
        ),
    )
}
