/*
 * Builds the selections for updateBirthCardSettings. The root field takes $input, returns
 * birthCardSettings, and for it reads back five settings fields. The lists nest bottom-up: the
 * field list goes into birthCardSettings, which goes into the root field, so each val must be
 * declared before it is used.
 */
package app.graphql.selections

import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType
import app.model.input.BirthCardSettingsType
import app.model.input.BooleanType
import app.model.input.MutatedUpdateBirthCardSettingsType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateBirthCardSettingsSelections {
    /**
     * gender, showCardsForMultiples, showSiblingCards and type are non-null. nameOnCard is the
     * only nullable field, so a card may have no name.
     */
    val birthCardSettingsFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "gender",
                type = BabyNameGenderType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "nameOnCard",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "showCardsForMultiples",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "showSiblingCards",
                type = BooleanType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "type",
                type = ApiSettings.type.notNull(),
            ).build(),
        )

    /**
     * birthCardSettings itself is nullable, so the settings object can be missing even when its
     * fields are declared non-null.
     */
    val birthCardSettingsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "birthCardSettings",
                type = BirthCardSettingsType.type,
            ).selections(birthCardSettingsFieldSelections).build(),
        )

    /**
     * The argument updateBirthCardSettings is bound to the variable input.
     */
    val updateBirthCardSettingsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updateBirthCardSettings",
                type = MutatedUpdateBirthCardSettingsType.type,
            ).arguments(
                listOf(
                    CompiledArgument("updateBirthCardSettings", CompiledVariable("input")),
                ),
            ).selections(birthCardSettingsSelections).build(),
        )
}
