/*
 * Builds the selections for updateUser as used for a profile bio: for the current user it reads
 * back only the bio.
 */
package app.graphql.selections

import app.model.input.CurrentUserType
import app.model.input.MutatedUpdateUserType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object UpdateUserSelections {
    /**
     * bio is nullable, so an empty profile text may come back as null.
     */
    val bioSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bio",
            type = StringType.type,
        ).build(),
    )

    /**
     * user is typed nullable.
     */
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = CurrentUserType.type,
        ).selections(bioSelections).build(),
    )

    /**
     * The variable updateUser feeds the argument of the same name, as in
     * UpdateUserEmailSelections.
     */
    val updateUserSelections: List<CompiledSelection> = listOf(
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
