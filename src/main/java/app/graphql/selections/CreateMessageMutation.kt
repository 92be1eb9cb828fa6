/*
 * Builds the createMessage mutation's selections. The message level pairs a __typename field with
 * an entry that o_2.a produces from MessageFragments.replyMessageSelections for the type name
 * "Message". That level is nested under a message field, which in turn goes under the root
 * createMessage field held in data.
 */
package app.graphql.selections

import F2.a0_2
import R2.o_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.feed.card.MessageFragments
import app.model.input.MessageType
import app.model.input.MutatedCreateMessageType
import app.model.input.StringType

/** Compiled selections of the createMessage mutation. */
object CreateMessageMutation {

    @JvmField
    val messageSelections: List<y_2>

    @JvmField
    val createMessageSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val typeNameType = u_2.b(StringType.type)
        // __typename is selected next to the o_2.a entry, and its type is StringType passed
        // through u_2.b.
        val typeName = s_2("__typename", typeNameType, null, emptyList(), emptyList(), emptyList())
        // The list holds exactly one type name, "Message", the same string passed as the third
        // argument below.
        val possibleTypes = listOf("Message")
        val replyMessageSelections = MessageFragments.replyMessageSelections
        messageSelections = listOf(
            typeName,
            o_2.a(replyMessageSelections, "selections", "Message", possibleTypes, replyMessageSelections)
        )
        val messageType = MessageType.type
        createMessageSelections = listOf(
            s_2("message", messageType, null, emptyList(), emptyList(), messageSelections)
        )
        val mutationType = MutatedCreateMessageType.type
        // The third string is the field name, "createMessage".
        val arguments = a_2.c("createMessage", a0_2.a(mutationType, "type", "createMessage"))
        data = listOf(
            s_2("createMessage", mutationType, null, emptyList(), arguments, createMessageSelections)
        )
    }
}
