/*
 * Builds the selections for updateUser as used for an email change: for the current user it
 * requests id and email. The root field has the same name and argument as in UpdateUserSelections
 * but selects different fields, so the two trees are not interchangeable.
 */
package app.graphql.selections

import app.model.input.CurrentUserType
import app.model.input.IdType
import app.model.input.MutatedUpdateUserType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateUserEmailSelections {
    /**
     * id is non-null and email is nullable, so the reply may omit the address.
     */
    val emailSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "email",
                type = StringType.type,
            ).build(),
        )

    /**
     * user is nullable in the compiled tree.
     */
    val userSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "user",
                type = CurrentUserType.type,
            ).selections(emailSelections).build(),
        )

    /**
     * The root field is named updateUser rather than an email-specific name, and it is bound to
     * $updateUser.
     */
    val updateUserEmailSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updateUser",
                type = MutatedUpdateUserType.type,
            ).arguments(
                listOf(
                    CompiledArgument("updateUser", CompiledVariable("updateUser")),
                ),
            ).selections(userSelections).build(),
        )
}
