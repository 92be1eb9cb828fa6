/*
 * Builds the selections for updatePassword, which returns the same payload type as updateUser and
 * reads back only the user's id. The vals chain bottom-up, so each must be declared before it is
 * used.
 */
package app.graphql.selections

import app.model.input.CurrentUserType
import app.model.input.IdType
import app.model.input.MutatedUpdateUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdatePasswordSelections {
    /**
     * Only the non-null id of the user is requested.
     */
    val idSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
        )

    /**
     * user is typed nullable, so the payload may come back without a user.
     */
    val userSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "user",
                type = CurrentUserType.type,
            ).selections(idSelections).build(),
        )

    /**
     * The root field is updatePassword, but its type is MutatedUpdateUserType. The argument and
     * variable are both named updatePassword.
     */
    val updatePasswordSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updatePassword",
                type = MutatedUpdateUserType.type,
            ).arguments(
                listOf(
                    CompiledArgument("updatePassword", CompiledVariable("updatePassword")),
                ),
            ).selections(userSelections).build(),
        )
}
