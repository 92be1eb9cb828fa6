/*
 * Models the UpdateEmail GraphQL mutation for the Apollo Kotlin runtime, which calls the server's
 * updateUser field. serializeVariables writes the held UpdateUserInput under the name updateUser,
 * and document() supplies the operation text. adapter() parses the reply into Data, UpdateUser and
 * User. rootField() gives the matching compiled selections, rooted at the mutation type.
 */
package app.graphql2

import app.graphql.adapter5.UpdateUserAdapter4
import app.graphql.adapter7.UserProfileInputAdapter2
import app.graphql.selections.UpdateUserEmailSelections
import app.model.input.RootMutationType
import app.model.input.UpdateUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateEmailMutation(
  val updateUser: UpdateUserInput
) : Mutation<UpdateEmailMutation.Data> {
  override fun id(): String = "a7234bc12b286f5f340a5fcb55eed25afd6a49b62167c3cc6397941cb80b4d88"

  override fun name(): String = "UpdateEmail"

  override fun document(): String =
      "mutation UpdateEmail(\$updateUser: UpdateUserInput!) { updateUser(updateUser: \$updateUser) { user { id email } } }"

  override fun adapter(): Adapter<Data> = UpdateUserAdapter4.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("updateUser")
    UserProfileInputAdapter2.obj(false).toJson(writer, customScalarAdapters, updateUser)
  }

  override fun rootField(): CompiledField {
    val typeName = RootMutationType.type
    return CompiledField.Builder("data", typeName)
        .selections(UpdateUserEmailSelections.updateUserEmailSelections)
        .build()
  }

  data class Data(
    val updateUser: UpdateUser?
  ) : Mutation.Data

  data class UpdateUser(
    val user: User?
  )

  /**
   * Only id and email are requested, and email is nullable, so a successful reply can still carry
   * no email value.
   */
  data class User(
    val id: String,
    val email: String?
  )
}
