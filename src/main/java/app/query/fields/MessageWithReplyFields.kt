/*
 * Builds the selection for a message entity that may be a Message or, as a reply target, a
 * DeletedMessage. The top list asks for __typename and spreads MessageFields.fields through a t_2
 * entry keyed on Message. It then adds the author, the replied-to entity, the like id and the like
 * count. The author and reply sub-lists are built from UserBadgeFields, UserIdentityFields,
 * MessageFields and DeletedMessageFields, so reading them here starts those objects first.
 */
package app.query.fields

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.graphql.builder.FragmentSelection
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.LikeType
import app.model.input.MessageEntityType
import app.model.input.StringType
import app.model.input.UserEntityType

// Selection set of a message together with its author and the message it replies to.
object MessageWithReplyFields {
    private val idFields: List<y_2> = listOf(s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()))

    /**
     * Author entry: badge-level user fields for the three user types, plus a t_2 entry keyed on
     * CurrentUser that asks for the id again through idFields.
     */
    private val authorFields: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.fragment(
            UserBadgeFields.fields,
            "selections",
            "UserEntity",
            listOf("CurrentUser", "FlaggingUser", "PublicUser"),
            UserBadgeFields.fields
        ),
        t_2("CurrentUser", listOf("CurrentUser"), idFields)
    )

    /**
     * Identity-only user fields, reached only through userRefFields for the author of a replied-to
     * message, so replies ask for no avatar or badge.
     */
    private val userFields: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.fragment(
            UserIdentityFields.fields,
            "selections",
            "UserEntity",
            listOf("CurrentUser", "FlaggingUser", "PublicUser"),
            UserIdentityFields.fields
        )
    )

    private val userRefFields: List<y_2> = listOf(s_2("user", UserEntityType.type, null, emptyList(), emptyList(), userFields))


    /**
     * The reply target is split by __typename, with one fragment per concrete type. The user is
     * added only for the Message case, because DeletedMessageFields already selects its own user.
     */
    private val replyToFields: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.fragment(
            MessageFields.fields,
            "selections",
            "Message",
            listOf("Message"),
            MessageFields.fields
        ),
        FragmentSelection.fragment(
            DeletedMessageFields.fields,
            "selections",
            "DeletedMessage",
            listOf("DeletedMessage"),
            DeletedMessageFields.fields
        ),

        t_2("Message", listOf("Message"), userRefFields)

    )

    private val likeFields: List<y_2> = listOf(s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()))
    val fields: List<y_2> = listOf(
        s_2(
            "__typename",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        t_2(
            "Message",
            listOf("Message"),
            MessageFields.fields
        ),

        s_2("user", UserEntityType.type, null, emptyList(), emptyList(), authorFields),
        s_2(
            "replyTo",
            MessageEntityType.type,
            null,
            emptyList(),
            emptyList(),
            replyToFields
        ),

        s_2("like", LikeType.type, null, emptyList(), emptyList(), likeFields),
        s_2("likeCount", u_2.b(IntType.type), null, emptyList(), emptyList(), emptyList())
    )


}
