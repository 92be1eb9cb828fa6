/*
 * Defines the birth-card settings query. The query takes one required input object, sends it as
 * the "input" variable and reads the answer through BirthCardSettingsDataAdapter. The result is a
 * typed union-like object whose fields appear only for the BirthCardSettingsKaartje2goCard type,
 * and only under onBirthCardSettingsKaartje2goCard. rootField gives the compiled selection tree
 * that matches OPERATION_DOCUMENT.
 */
package app.graphql2

import app.graphql.adapter5.BirthCardSettingsDataAdapter
import app.graphql.adapter7.ConstantTypeInputAdapter
import app.graphql.selections.BirthCardSettingsSelections
import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType
import app.model.input.BirthCardSettingsInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the user's birth-card settings; only the Kaartje2goCard kind carries fields.
 */
data class BirthCardSettingsQuery(
  val input: BirthCardSettingsInput,
) : Query<BirthCardSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = "BirthCardSettings"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes the single variable. The input object's fields are written by ConstantTypeInputAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key matches $input in OPERATION_DOCUMENT.
    writer.name("input")
    ConstantTypeInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Reads the whole data object with BirthCardSettingsDataAdapter, wrapped in obj().
   */
  override fun adapter(): Adapter<Data> = BirthCardSettingsDataAdapter.obj()

  /**
   * A root "data" field of the root query type, with the compiled selections of this query beneath
   * it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQueryType.type)
      .selections(BirthCardSettingsSelections.birthCardSettingsSelections)
      .build()

  /**
   * birthCardSettings is null when the server answers with no settings.
   */
  data class Data(
    val birthCardSettings: BirthCardSettings?,
  ) : Query.Data

  /**
   * onBirthCardSettingsKaartje2goCard is set only when __typename is BirthCardSettingsKaartje2goCard.
   */
  data class BirthCardSettings(
    val __typename: String,
    val onBirthCardSettingsKaartje2goCard: OnBirthCardSettingsKaartje2goCard?,
  )

  /**
   * nameOnCard is the only nullable field. The rest are required whenever the Kaartje2goCard
   * branch is present.
   */
  data class OnBirthCardSettingsKaartje2goCard(
    val gender: BabyNameGenderType,
    val nameOnCard: String?,
    val showCardsForMultiples: Boolean,
    val showSiblingCards: Boolean,
    val type: ApiSettings,
  )

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * $input is declared non-null (BirthCardSettingsInput!) and is passed as the birthCardSettings
     * argument.
     */
    const val OPERATION_DOCUMENT: String =
        "query BirthCardSettings(\$input: BirthCardSettingsInput!) { birthCardSettings(birthCardSettings: \$input) { __typename ... on BirthCardSettingsKaartje2goCard { gender nameOnCard showCardsForMultiples showSiblingCards type } } }"
  }
}
