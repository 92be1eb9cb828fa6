/*
 * Describes a GraphQL query that lists the items of one checklist. serializeVariables writes the
 * id as the only variable, and the adapter from adapter() reads the reply into ChecklistItemsData,
 * whose entries pair __typename and id with the ChecklistItemPartial fragment fields.
 */
package app.checklist

import T.Z_2
import T.s_2
import app.checklist.adapter.CheckListItemsAdapter
import app.checklist.graphql.CheckListItemsSelections
import app.checklist2.ChecklistItemPartial
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChecklistItemsQuery(
    val id: String,
) : Z_2<ChecklistItemsQuery.ChecklistItemsData> {
  override fun id(): String = "ed8e6c7536933e499e4c90dbf7f6ea3dc2357c0328f6115563ad61bc3a2fc900"

  override fun name(): String = "ChecklistItems"

  /**
   * The id variable is sent as checkListId, so it names the checklist, not an item; the fragment
   * definition must stay appended because the selection spreads it.
   */
  override fun c(): String =
    "query ChecklistItems(\$id: ID!) { checkListItems(checkListItems: { checkListId: \$id } ) { __typename ...ChecklistItemPartial id } }  fragment ChecklistItemPartial on CheckListItem { id name userChecked url __typename }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<ChecklistItemsData> =
    CheckListItemsAdapter.obj()

  override fun a(): s_2 =
    s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        CheckListItemsSelections.checkListItemsSelections,
    )

  /**
   * A non-null list with one entry per returned item.
   */
  data class ChecklistItemsData(
      val checkListItems: List<CheckListItemRef>,
  ) : Z_2.a_2

  data class CheckListItemRef(
      val typeName: String,
      val id: String,
      val checklistItemPartial: ChecklistItemPartial,
  )
}
