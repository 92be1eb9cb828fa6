/*
 * Builds the selections for updateFollower, which returns a follower and reads back its id and
 * pushEnabled flag. The field list nests inside follower, which nests inside the root field, so
 * the declaration order must hold.
 */
package app.graphql.selections

import app.model.input.BooleanType
import app.model.input.FollowerType
import app.model.input.IdType
import app.model.input.MutatedUpdateFollowerType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateFollowerSelections {
    /**
     * Both id and pushEnabled are non-null, so the reply is expected to always state the flag.
     */
    val followerFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "pushEnabled",
                type = BooleanType.type.notNull(),
            ).build(),
        )

    /**
     * follower is typed nullable, so a payload without a follower is allowed.
     */
    val followerSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "follower",
                type = FollowerType.type,
            ).selections(followerFieldSelections).build(),
        )

    /**
     * The variable updateFollower feeds the argument of the same name.
     */
    val updateFollowerSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updateFollower",
                type = MutatedUpdateFollowerType.type,
            ).arguments(
                listOf(
                    CompiledArgument("updateFollower", CompiledVariable("updateFollower")),
                ),
            ).selections(followerSelections).build(),
        )
}
