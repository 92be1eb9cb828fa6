/*
 * Describes a GraphQL query that fetches one invitation by its id, with its status and the nested
 * invitation details. Apollo sends the text from document() along with the variable written by
 * serializeVariables. It then parses the response into Data through the adapter from adapter(),
 * while rootField() supplies the compiled selection tree that Apollo's normalized cache walks.
 * Because this is a data class, two queries with the same id compare equal.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter5.InvitationAdapter
import app.graphql.selections.CreateInvitationMutation
import app.model.input.InvitationStatusEnum
import app.model.input.InvitationType
import app.model.input.InvitationUseType
import app.model.input.RootQueryType
import java.time.ZonedDateTime

data class GetFriendshipInvitationQuery(val id: String) : Query<GetFriendshipInvitationQuery.Data> {
  data class Data(
    val invitation: Invitation?
  ) : Query.Data

  /**
   * The inner invitation is nullable, so this record can carry a status even when no details come
   * back; status itself can never be null.
   */
  data class Invitation(
    val invitation: Invitation1?,
    val status: InvitationStatusEnum
  )

  data class Invitation1(
    val userId: String,
    val useType: InvitationUseType,
    val shareUrl: String,
    val expiresAt: ZonedDateTime,
    val type: InvitationType
  )

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
    .selections(CreateInvitationMutation.createInvitation)
    .build()

  override fun adapter(): Adapter<Data> =
      InvitationAdapter.obj(false)

  /**
   * The backslash stops Kotlin from treating $id as a string template, so the literal GraphQL
   * variable reaches the server and is filled from the JSON variables.
   */
  override fun document(): String = ("query GetFriendshipInvitation(\$id: ID!) { invitation(id: \$id)"
      + " { invitation { userId useType shareUrl expiresAt type } status } }")

  override fun id(): String = "26d2cb1fa0bd378eab5c1ae7a50678b9f1ac14de698661fe816c985f8a64d1c7"

  override fun name(): String = "GetFriendshipInvitation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The name written here has to match the $id variable declared in document(), and the value
    // goes out as a JSON string.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }
}
