/*
 * Describes the createMessage mutation, whose field takes one input variable and nests message.
 * The message field selects __typename plus the shared message fragment. The fragment's fields
 * come from MessageWithReplyFields, so a change there also changes what this mutation returns, and
 * what MessageQuery and MessageListQuery return.
 */
package app.api.operations

import androidx.collection.a_2
import app.model.input.MessageType
import app.model.input.MutatedCreateMessageType
import app.model.input.StringType
import app.query.fields.MessageWithReplyFields
import arguments.Variables
import fragments.FragmentSelection
import T.s_2
import T.u_2
import T.y_2

/** Compiled selections of the createMessage mutation. */
object MessageFields {

    /**
     * Each result names its concrete type through __typename. The fragment on Message receives
     * MessageWithReplyFields.fields for both of its selection lists.
     */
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
     * message carries no arguments of its own and only wraps messageSelections.
     */
    val messageField: List<y_2> = listOf(
        s_2(
            "message",
            MessageType.type,
            null,
            emptyList(),
            emptyList(),
            messageSelections
        )
    )

    /**
     * The argument key is createMessage and its value is the variable named input, so the whole
     * message input travels as one value.
     */
    val createMessageField: List<y_2> = listOf(
        s_2(
            "createMessage",
            MutatedCreateMessageType.type,
            null,
            emptyList(),
            a_2.c("createMessage", Variables.variable(MutatedCreateMessageType.type, "type", "input")),
            messageField
        )
    )

}
