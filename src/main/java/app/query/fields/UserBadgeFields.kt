/*
 * Lists the fields requested for a user with avatar and badge: __typename, a fragment over
 * UserIdentityFields.fields for the three user type names, an avatar field with a version argument
 * of SMALL built by ArgumentsFactory, and the badge. The author lists in MessageWithReplyFields
 * and TopicFields fragment this list again over the same type names.
 */
package app.query.fields

import T.s_2
import T.u_2
import T.y_2
import app.graphql.builder.ArgumentsFactory
import app.graphql.builder.FragmentSelection
import app.model.input.Badge
import app.model.input.StringType

// Selection set of a user with avatar and badge.
object UserBadgeFields {
    val fields: List<y_2> = listOf(
        s_2(
            "__typename",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection.fragment(
            UserIdentityFields.fields,
            "selections",
            "UserEntity",
            listOf("CurrentUser", "FlaggingUser", "PublicUser"),
            UserIdentityFields.fields
        ),
        s_2(
            "avatar",
            StringType.type,
            null,
            emptyList(),
            ArgumentsFactory.build("version", "SMALL"),
            emptyList()
        ),
        s_2("badge", Badge.type, null, emptyList(), emptyList(), emptyList())
    )
}
