/*
 * Describes the deleteMessage mutation, which takes the message id and asks back only for status.
 */
package app.api.operations

import androidx.collection.a_2
import app.model.input.MutatedDeleteMessageType
import app.model.input.StatusType
import arguments.Variables
import T.s_2
import T.y_2

/** Compiled selections of the deleteMessage mutation. */
object MessageDeletion {

    val statusFields: List<y_2> = listOf(
        s_2("status", StatusType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The arguments here are built by a_2.c with the key id, instead of by InputArguments.of as in
     * the follower and like mutations.
     */
    val deleteMessageField: List<y_2> = listOf(
        s_2(
            "deleteMessage",
            MutatedDeleteMessageType.type,
            null,
            emptyList(),
            a_2.c("id", Variables.variable(MutatedDeleteMessageType.type, "type", "id")),
            statusFields
        )
    )

}
