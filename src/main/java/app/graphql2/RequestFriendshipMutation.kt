/*
 * Describes the RequestFriendship GraphQL mutation, whose operation name differs from the root
 * field it calls, sendFriendshipRequest. Apollo writes input as the variable input, sends the
 * request, and decodes the reply with adapter() into Data, reaching two levels down to the
 * friendship's id and status. Because this is a data class, two mutations compare equal when their
 * inputs do.
 */
package app.graphql2

import app.graphql.adapter5.SendFriendshipRequestAdapter
import app.graphql.adapter7.UserIdInputAdapter
import app.graphql.selections.SendFriendshipRequestSelections
import app.model.input.FriendshipStatus
import app.model.input.RootMutationType
import app.model.input.SendFriendshipRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// type: mutation
data class RequestFriendshipMutation(val input: SendFriendshipRequestInput) : Mutation<RequestFriendshipMutation.Data> {



  data class Data(val sendFriendshipRequest: SendFriendshipRequest?):Mutation.Data

  /**
   * friendship may be null even when sendFriendshipRequest is present, so both levels can be
   * missing independently.
   */
  data class SendFriendshipRequest(val friendship: Friendship?)

  /**
   * Unlike its parents, this object declares id and status non-nullable.
   */
  data class Friendship(val id: String, val status: FriendshipStatus)



  override fun name(): String {
    /**
     * This is the operation name in document(), not the name of the root field, and it must stay
     * equal to that text.
     */
    return "RequestFriendship"
  }

  override fun id(): String {
    return "8c7ab69cf3b339483bb5e1ba699f5b5319407dc864b712cf43085c24a5eff8f6"
  }

  override fun document(): String {
    return "mutation RequestFriendship(\$input: SendFriendshipRequestInput!) { sendFriendshipRequest(sendFriendshipRequest: \$input) { friendship { id status } } }"
  }

  override fun adapter(): Adapter<Data> {
    return SendFriendshipRequestAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    // Pairs the root "data" under the mutation type with the generated selections for
    // sendFriendshipRequest and its nested friendship.
    return CompiledField.Builder("data", RootMutationType.type)
    .selections(SendFriendshipRequestSelections.sendFriendshipRequestSelections).build()
  }


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Written as input to match $input in document().
    writer.name("input")
    UserIdInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }


}
