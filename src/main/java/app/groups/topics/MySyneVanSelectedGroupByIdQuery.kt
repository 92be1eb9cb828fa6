/*
 * Fetches one group's id and name, given its required id. The only variable is that id, which
 * serializeVariables writes. GroupAdapter reads the reply, which has the shape set in document(),
 * into Data, and rootField takes its selections from GroupFields.
 */
package app.groups.topics

import app.graphql.adapter2.GroupAdapter
import app.graphql.groups.GroupFields
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MySyneVanSelectedGroupByIdQuery(
  val id: String
) : Query<MySyneVanSelectedGroupByIdQuery.Data> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
    ).selections(GroupFields.groupSelections).build()
  }

  override fun adapter(): Adapter<Data> = GroupAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // The query declares id as ID!, but it is written with the plain string adapter because IDs
    // travel as JSON strings.
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun document(): String =
      "query MySyneVanSelectedGroupById(${'$'}id: ID!) { group(id: ${'$'}id) { id name } }"

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * group may be null in the response, and callers must handle that case before reading id or
   * name.
   */
  data class Data(
    val group: Group?
  ) : Query.Data

  data class Group(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9b2ba17fea27e5585e45ede718dc1f9f7c50b97b9139229c3079e75cbe4bd42b"

    const val OPERATION_NAME: String = "MySyneVanSelectedGroupById"
  }
}
