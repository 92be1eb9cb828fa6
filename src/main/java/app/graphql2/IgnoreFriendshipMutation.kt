/*
 * Describes the mutation that ignores a friendship request and reads back the friendship's id and
 * resulting status. The caller supplies a single input object, which serializeVariables writes
 * under the name input. The response is parsed into Data through the adapter from adapter(). Both
 * ignoreFriendshipRequest and friendship are nullable, so callers have to handle either one being
 * absent.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter5.IgnoreFriendshipRequestAdapter
import app.graphql.adapter7.UserIdInputAdapter4
import app.graphql.selections.IgnoreFriendshipRequestMutation
import app.model.input.FriendshipStatus
import app.model.input.IgnoreFriendshipRequestInput
import app.model.input.RootMutationType

data class IgnoreFriendshipMutation(val `input`: IgnoreFriendshipRequestInput) :
    Mutation<IgnoreFriendshipMutation.Data> {
  data class Data(
    val ignoreFriendshipRequest: IgnoreFriendshipRequest?
  ) : Mutation.Data

  data class IgnoreFriendshipRequest(
    val friendship: Friendship?
  )

  data class Friendship(
    val id: String,
    val status: FriendshipStatus
  )

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
    .selections(IgnoreFriendshipRequestMutation.ignoreFriendshipRequest)
    .build()

  override fun adapter(): Adapter<Data> =
      IgnoreFriendshipRequestAdapter.obj(false)

  /**
   * The $input variable is passed as the ignoreFriendshipRequest argument, and its name has to
   * stay in step with the name written in serializeVariables.
   */
  override fun document(): String =
      "mutation IgnoreFriendship(\$input: IgnoreFriendshipRequestInput!) { ignoreFriendshipRequest(ignoreFriendshipRequest: \$input) { friendship { id status } } }"

  override fun id(): String = "298f0faace15983c52dad5542ee2368ba1d2af46fbdb74a339f85bdc7068590f"

  override fun name(): String = "IgnoreFriendship"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    writer.name("input")
    // obj(false) wraps the adapter as an unbuffered object adapter, which writes the input as a
    // nested JSON object under input.
    UserIdInputAdapter4.obj(false).toJson(writer, customScalarAdapters, `input`)
  }
}
