/*
 * Lists the two fields requested for any user, id and username; the deleted-message, reply-author
 * and badge selections all nest it through FragmentSelection.
 */
package app.query.fields

import T.s_2
import T.u_2
import T.y_2
import app.model.input.IdType
import app.model.input.StringType

// Selection set of a user's id and username.
object UserIdentityFields {
    val fields: List<y_2> = listOf(
        s_2(
            "id",
            u_2.b(IdType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2("username", StringType.type, null, emptyList(), emptyList(), emptyList())
    )
}
