/*
 * Describes the message query, which fetches one message by id. It selects __typename and the
 * MessageWithReplyFields fragment, the same selections that createMessage and listMessages use.
 */
package app.api.operations

import androidx.collection.a_2
import app.model.input.MessageType
import app.model.input.StringType
import app.query.fields.MessageWithReplyFields
import arguments.Variables
import fragments.FragmentSelection
import T.s_2
import T.u_2
import T.y_2

/** Compiled selections of the message query. */
object MessageQuery {

    val messageSelections: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.fragment(
            MessageWithReplyFields.fields,
            "selections",
            "Message",
            listOf("Message"),
            MessageWithReplyFields.fields
        )
    )

    /**
     * The id argument comes from the id variable read against MessageType.type, and no other
     * argument narrows the lookup.
     */
    val messageField: List<y_2> = listOf(
        s_2(
            "message",
            MessageType.type,
            null,
            emptyList(),
            a_2.c("id", Variables.variable(MessageType.type, "type", "id")),
            messageSelections
        )
    )

}
