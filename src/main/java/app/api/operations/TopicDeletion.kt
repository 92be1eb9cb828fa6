/*
 * Describes the deleteTopic mutation, which sends the topic id and reads back only status, in the
 * same way as MessageDeletion.
 */
package app.api.operations

import androidx.collection.a_2
import app.model.input.MutatedDeleteTopicType
import app.model.input.StatusType
import arguments.Variables
import T.s_2
import T.y_2

/** Compiled selections of the deleteTopic mutation. */
object TopicDeletion {

    val statusFields: List<y_2> = listOf(
        s_2("status", StatusType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * As in MessageDeletion, the argument list is built by a_2.c with the key id.
     */
    val deleteTopicField: List<y_2> = listOf(
        s_2(
            "deleteTopic",
            MutatedDeleteTopicType.type,
            null,
            emptyList(),
            a_2.c("id", Variables.variable(MutatedDeleteTopicType.type, "type", "id")),
            statusFields
        )
    )

}
