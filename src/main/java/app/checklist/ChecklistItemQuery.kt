/*
 * Describes a GraphQL query that fetches one checklist item by id, with its button, content,
 * image, label and title fields. serializeVariables writes the id as the only variable, c() gives
 * the query text, and the adapter from adapter() reads the reply into ChecklistItemQueryData. a()
 * pairs the root query type with the item selection set under "data".
 */
package app.checklist

import T.Z_2
import T.s_2
import app.checklist.adapter.CheckListItemWrapperAdapter
import app.checklist.graphql.CheckListItemFields
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChecklistItemQuery(
    val id: String,
) : Z_2<ChecklistItemQuery.ChecklistItemQueryData> {
  override fun id(): String = "5e7ba323acfdbaf5811e110984dd875b963cf836e3d503836e039cb13e9fa505"

  override fun name(): String = "ChecklistItem"

  /**
   * Both images are requested at version THREE_TWO, so changing that argument changes what
   * imageOne and imageTwo hold.
   */
  override fun c(): String =
    "query ChecklistItem(\$id: ID!) { checkListItem(checkListItem: { id: \$id } ) { id name buttonLabelOne buttonLabelTwo buttonUrlOne buttonUrlTwo contentList contentListTitle contentOne contentTwo imageOne(version: THREE_TWO) imageTwo(version: THREE_TWO) labelOne labelTwo titleOne titleTwo __typename } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<ChecklistItemQueryData> =
    CheckListItemWrapperAdapter.obj()

  override fun a(): s_2 =
    s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        CheckListItemFields.checkListItemSelections,
    )

  /**
   * checkListItem may be null, so callers must handle a reply that has no item.
   */
  data class ChecklistItemQueryData(
      val checkListItem: CheckListItem?,
  ) : Z_2.a_2

  /**
   * Only id, name and typeName are non-null.
   */
  data class CheckListItem(
      val id: String,
      val name: String,
      val buttonLabelOne: String?,
      val buttonLabelTwo: String?,
      val buttonUrlOne: String?,
      val buttonUrlTwo: String?,
      val contentList: List<String>?,
      val contentListTitle: String?,
      val contentOne: String?,
      val contentTwo: String?,
      val imageOne: String?,
      val imageTwo: String?,
      val labelOne: String?,
      val labelTwo: String?,
      val titleOne: String?,
      val titleTwo: String?,
      val typeName: String,
  )
}
