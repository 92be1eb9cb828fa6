/*
 * Models the UpdateBirthCardSettings GraphQL mutation for the Apollo Kotlin runtime.
 * serializeVariables writes the held input under the name input, document() gives the operation
 * text, and adapter() parses the reply into Data, UpdateBirthCardSettings and BirthCardSettings.
 * rootField() describes the same reply as compiled selections rooted at the mutation type.
 * document(), these classes, the adapter and the selections therefore all describe one response
 * shape and change together.
 */
package app.graphql2

import app.graphql.adapter5.UpdateBirthCardSettingsAdapter
import app.graphql.adapter7.CardOrderInputAdapter
import app.graphql.selections.UpdateBirthCardSettingsSelections
import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType
import app.model.input.RootMutationType
import app.model.input.UpdateBirthCardSettingsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateBirthCardSettingsMutation(
  val `input`: UpdateBirthCardSettingsInput
) : Mutation<UpdateBirthCardSettingsMutation.Data> {
  override fun id(): String = "5524d81e47a99f92cb5c73504604f01972b2182595221615bd2ffd71a9fe5afb"

  override fun name(): String = "UpdateBirthCardSettings"

  override fun document(): String =
      "mutation UpdateBirthCardSettings(\$input: UpdateBirthCardSettingsInput!) { updateBirthCardSettings(updateBirthCardSettings: \$input) { birthCardSettings { gender nameOnCard showCardsForMultiples showSiblingCards type } } }"

  override fun adapter(): Adapter<Data> = UpdateBirthCardSettingsAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key input matches $input in document(), and a different key would leave that non-null
    // variable without a value.
    writer.name("input")
    CardOrderInputAdapter.obj(false).toJson(writer,
        customScalarAdapters, `input`)
  }

  override fun rootField(): CompiledField {
    val typeName = RootMutationType.type
    return CompiledField.Builder("data", typeName)
        .selections(UpdateBirthCardSettingsSelections.updateBirthCardSettingsSelections)
        .build()
  }

  data class Data(
    val updateBirthCardSettings: UpdateBirthCardSettings?
  ) : Mutation.Data

  data class UpdateBirthCardSettings(
    val birthCardSettings: BirthCardSettings?
  )

  /**
   * Mirrors the five requested fields in the same order, and nameOnCard is the only nullable one,
   * so callers check it while the other four are always set on a built instance.
   */
  data class BirthCardSettings(
    val gender: BabyNameGenderType,
    val nameOnCard: String?,
    val showCardsForMultiples: Boolean,
    val showSiblingCards: Boolean,
    val type: ApiSettings
  )
}
