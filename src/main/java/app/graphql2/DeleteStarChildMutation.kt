/*
 * Describes the deleteStarchild GraphQL mutation, which takes one ID and selects only the result's
 * status. serializeVariables writes that ID under the key id, matching $id in document().
 * adapter() turns the reply into Data, whose DeleteStarchild may be null and whose StatusType may
 * also be null.
 */
package app.graphql2

import app.graphql.adapter5.DeleteStarchildAdapter
import app.graphql.selections.DeleteStarchildMutation
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteStarChildMutation(
  val id: String,
): Mutation<DeleteStarChildMutation.Data> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
        .selections(DeleteStarchildMutation.deleteStarchild)
        .build()

  override fun adapter(): Adapter<Data> = DeleteStarchildAdapter.obj(false)

  override fun document(): String =
      "mutation DeleteStarChild(\$id: ID!) { deleteStarchild(id: \$id) { status } }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // GraphQL sends ID values as JSON strings, so the Kotlin String goes through StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = "9cd504cc85cd8783d2af5a233afc3b2ae6fdac01f47b696d18d244012538af0d"

  override fun name(): String = "DeleteStarChild"

  data class Data(
    val deleteStarchild: DeleteStarchild?,
  ): Mutation.Data

  data class DeleteStarchild(
    val status: StatusType?,
  )
}
