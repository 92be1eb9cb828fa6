/*
 * Describes the updateUser GraphQL mutation, which sends an UpdateUserInput and selects the user's
 * id and username. serializeVariables writes the input under the key updateUser, and adapter()
 * parses the reply into Data, UpdateUser and User, nested in that order.
 */
package app.graphql2

import app.graphql.adapter5.UpdateUserAdapter2
import app.graphql.adapter7.UserProfileInputAdapter2
import app.graphql.selections.UpdateUserNameMutation
import app.model.input.RootMutationType
import app.model.input.UpdateUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateUsernameMutation(
  val updateUser: UpdateUserInput,
): Mutation<UpdateUsernameMutation.Data> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
        .selections(UpdateUserNameMutation.updateUser)
        .build()

  override fun adapter(): Adapter<Data> = UpdateUserAdapter2.obj(false)

  override fun document(): String =
      "mutation UpdateUsername(\$updateUser: UpdateUserInput!) { updateUser(updateUser: \$updateUser) { user { id username } } }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("updateUser")
    // UserProfileInputAdapter2 serializes the input. Its JSON field names must be the ones the
    // server's UpdateUserInput type accepts.
    UserProfileInputAdapter2.obj(false).toJson(writer,
        customScalarAdapters, updateUser)
  }

  override fun id(): String = "e81bdced5bfa5103e32fcb1aea2db141948e3b1a469d7c18e423c49bc6446318"

  override fun name(): String = "UpdateUsername"

  data class Data(
    val updateUser: UpdateUser?,
  ): Mutation.Data

  data class UpdateUser(
    val user: User?,
  )

  /**
   * id is non-null while username is nullable, so a User can still be built when the server
   * returns null for username.
   */
  data class User(
    val id: String,
    val username: String?,
  )
}
