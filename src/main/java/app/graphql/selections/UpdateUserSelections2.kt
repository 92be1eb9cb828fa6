/*
 * Describes the updateUser field as an Apollo compiled selection. Its updateUser argument comes
 * from an operation variable also named updateUser. The response is read through a nullable user
 * object, of which only the non-null wishToConceive flag is selected.
 */
package app.graphql.selections

import app.model.input.BooleanType
import app.model.input.CurrentUserType
import app.model.input.MutatedUpdateUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateUserSelections2 {
    val wishToConceiveSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "wishToConceive",
            type = BooleanType.type.notNull(),
        ).build()
    )

    /**
     * This list nests wishToConceiveSelections and is in turn nested by updateUserSelections, so
     * the declaration order must be kept.
     */
    val userFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = CurrentUserType.type,
        ).selections(wishToConceiveSelections).build()
    )

    /**
     * The operation must declare a variable named updateUser, not input, for this binding.
     */
    val updateUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateUser",
            type = MutatedUpdateUserType.type,
        ).selections(userFieldSelections)
            .arguments(listOf(CompiledArgument("updateUser", CompiledVariable("updateUser"))))
            .build()
    )
}
