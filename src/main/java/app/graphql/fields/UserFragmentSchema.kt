/*
 * Declares three nested GraphQL field lists for a user fragment: updateFollowerFields contains
 * followerFields, which contains lastSeenAtFields. Each inner list is passed as the last argument
 * of its parent's s_2 call.
 */
package app.graphql.fields

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.graphql.outline.CompiledArguments
import app.graphql.outline.CompiledVariables
import app.model.input.DateTimeScalarType
import app.model.input.FollowerType
import app.model.input.MutatedUpdateFollowerType

object UserFragmentSchema {
    /**
     * The innermost level, so its nested list is empty.
     */
    val lastSeenAtFields: List<y_2> = listOf(
        s_2("lastSeenAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * This must stay after lastSeenAtFields because object properties initialize from top to
     * bottom; declared earlier, it would capture null as its nested list.
     */
    val followerFields: List<y_2> = listOf(
        s_2("follower", FollowerType.type, null, emptyList(), emptyList(), lastSeenAtFields)
    )
    /**
     * This is the only level with arguments, both keyed under the field name updateFollower. It
     * likewise depends on followerFields being initialized first.
     */
    val updateFollowerFields: List<y_2> = listOf(
        s_2(
            "updateFollower",
            MutatedUpdateFollowerType.type,
            null,
            emptyList(),
            CompiledArguments.forField(
                "updateFollower",
                mapOf(
                    "topicId" to CompiledVariables.checkedVariable(MutatedUpdateFollowerType.type, "type", "topicId"),
                    "pushEnabled" to z_2("pushEnabled")
                )
            ),
            followerFields
        )
    )
}
