/*
 * Describes the listMessages query, whose result list selects __typename and the shared
 * MessageWithReplyFields fragment for every message.
 */
package app.api.operations

import androidx.collection.a_2
import app.model.input.MessageType
import app.model.input.StringType
import app.query.fields.MessageWithReplyFields
import fragments.FragmentSelection
import T.s_2
import T.u_2
import T.y_2
import T.z_2

/** Compiled selections of the listMessages query. */
object MessageListQuery {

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
     * The result type is wrapped by u_2.a rather than by the u_2.b used on scalar fields. The
     * single argument, listMessages, takes its value from z_2 with that same name.
     */
    val listMessagesField: List<y_2> = listOf(
        s_2(
            "listMessages",
            u_2.a(MessageType.type),
            null,
            emptyList(),
            a_2.c("listMessages", z_2("listMessages")),
            messageSelections
        )
    )

}
