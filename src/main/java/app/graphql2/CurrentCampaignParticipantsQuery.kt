/*
 * Models the CurrentCampaignParticipants GraphQL query for the Apollo Kotlin runtime.
 * serializeVariables writes its single input value under the name input, and the operation text
 * comes from document(). The adapter from adapter() turns the reply into a Data that holds one
 * CurrentCampaignParticipants object. rootField() gives the matching compiled selections, rooted
 * at the query type.
 */
package app.graphql2

import app.graphql.adapter5.CurrentCampaignParticipantsAdapter
import app.graphql.adapter7.CampaignNameInputAdapter2
import app.graphql.selections.CurrentCampaignParticipantsSelections
import app.model.input.CampaignName
import app.model.input.ListCurrentCampaignParticipantsInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CurrentCampaignParticipantsQuery(
  val `input`: ListCurrentCampaignParticipantsInput
) : Query<CurrentCampaignParticipantsQuery.Data> {
  override fun id(): String = "53facce23d65451842581dd25d723a2730bb52d3df5a4b3a7701c73db115f9fe"

  override fun name(): String = "CurrentCampaignParticipants"

  /**
   * The server argument is named listCurrentCampaignParticipants but the variable is $input, and
   * only the variable name appears in the serialized variables.
   */
  override fun document(): String =
      "query CurrentCampaignParticipants(\$input: ListCurrentCampaignParticipantsInput!) { currentCampaignParticipants(listCurrentCampaignParticipants: \$input) { id email campaignName } }"

  override fun adapter(): Adapter<Data> =
      CurrentCampaignParticipantsAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    CampaignNameInputAdapter2.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun rootField(): CompiledField {
    val typeName = RootQueryType.type
    return CompiledField.Builder("data", typeName)
        .selections(CurrentCampaignParticipantsSelections.currentCampaignParticipantsSelections)
        .build()
  }

  /**
   * currentCampaignParticipants is nullable, so a Data may carry no participant object, and
   * callers must check for null before reading id, email or campaignName.
   */
  data class Data(
    val currentCampaignParticipants: CurrentCampaignParticipants?
  ) : Query.Data

  data class CurrentCampaignParticipants(
    val id: String,
    val email: String,
    val campaignName: CampaignName,
  )
}
