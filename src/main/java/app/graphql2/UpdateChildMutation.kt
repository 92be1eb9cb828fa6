/*
 * Models the UpdateChild GraphQL mutation for the Apollo Kotlin runtime. serializeVariables writes
 * the held UpdateChildInput under the name updateChild, and document() supplies the operation
 * text. adapter() parses the reply into Data, UpdateChild and Child, which keeps just the id.
 * rootField() exposes the same reply as compiled selections rooted at the mutation type.
 */
package app.graphql2

import app.graphql.adapter5.UpdateChildAdapter
import app.graphql.adapter7.UserInputAdapter
import app.graphql.selections.UpdateChildSelections
import app.model.input.RootMutationType
import app.model.input.UpdateChildInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateChildMutation(
  val updateChild: UpdateChildInput
) : Mutation<UpdateChildMutation.Data> {
  override fun id(): String = "d579f635ff57b9591f095674bba91151abdc123fae163ae5f68f5b1a08a0be3f"

  override fun name(): String = "UpdateChild"

  override fun document(): String =
      "mutation UpdateChild(\$updateChild: UpdateChildInput!) { updateChild(updateChild: \$updateChild) { child { id } } }"

  override fun adapter(): Adapter<Data> = UpdateChildAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key updateChild equals the variable name in document(), and that match is how the server
    // binds the value.
    writer.name("updateChild")
    UserInputAdapter.obj(false).toJson(writer, customScalarAdapters, updateChild)
  }

  override fun rootField(): CompiledField {
    val typeName = RootMutationType.type
    return CompiledField.Builder("data", typeName)
        .selections(UpdateChildSelections.updateChildSelections)
        .build()
  }

  data class Data(
    val updateChild: UpdateChild?
  ) : Mutation.Data

  data class UpdateChild(
    val child: Child?
  )

  data class Child(
    val id: String
  )
}
