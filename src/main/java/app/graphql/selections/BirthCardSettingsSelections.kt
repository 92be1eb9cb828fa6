/*
 * Describes, as Apollo compiled selections, the response shape of a birthCardSettings field. The
 * root field takes its birthCardSettings argument from the operation variable input and reads
 * __typename. It then applies a single type-conditioned fragment that carries the gender settings
 * fields. The lists nest from the bottom up: genderSettingsSelections feeds the fragment, and the
 * fragment list feeds the root field. Object initializers run in declaration order, so each list
 * must stay below the ones it nests.
 */
package app.graphql.selections

import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType
import app.model.input.BirthCardSettingsEntityType
import app.model.input.BooleanType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BirthCardSettingsSelections {
    /**
     * Leaf fields of the settings object. Only nameOnCard may come back null; every other field
     * here is wrapped in notNull.
     */
    val genderSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gender",
            type = BabyNameGenderType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "nameOnCard",
            type = StringType.type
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
        ).build()
    )

    /**
     * __typename is selected so the fragment can be matched against the concrete type. The gender
     * fields apply only when it equals the one type listed in possibleTypes.
     */
    val birthCardSettingsTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BirthCardSettingsKaartje2goCard",
            possibleTypes = listOf("BirthCardSettingsKaartje2goCard"),
        ).selections(genderSettingsSelections)
            .build()
    )

    /**
     * The field itself is not wrapped in notNull, so a response may carry null instead of the
     * settings object.
     */
    val birthCardSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "birthCardSettings",
            type = BirthCardSettingsEntityType.type,
        ).arguments(listOf(CompiledArgument("birthCardSettings", CompiledVariable("input"))))
            .selections(birthCardSettingsTypeSelections)
            .build()
    )
}
