/*
 * Lists the fields requested for a deleted message: its id, insertion time and user. The user
 * entry nests userEntityFields, which holds a __typename field and a FragmentSelection over
 * UserIdentityFields.fields for the three user type names.
 */
package app.query.fields

import T.s_2
import T.u_2
import T.y_2
import app.graphql.builder.FragmentSelection
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.StringType
import app.model.input.UserEntityType

// Selection set of a deleted message.
object DeletedMessageFields {
    /**
     * Used only by the user entry below. The same three type names are repeated in every user
     * fragment in these files, so changing the list here leaves the others as they are.
     */
    private val userEntityFields: List<y_2> = listOf(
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
        )
    )

    val fields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        s_2(
            "insertedAt",
            u_2.b(DateTimeScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2("user", UserEntityType.type, null, emptyList(), emptyList(), userEntityFields)
    )
}
