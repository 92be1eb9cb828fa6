/*
 * Describes a GraphQL mutation that sets the checked state of a checklist item and reads the item
 * back. serializeVariables writes the whole input object under "input" through
 * CheckListItemInputAdapter, and the adapter from adapter() parses the reply into
 * ChecklistItemUpdateCheckedData. a() ties the root mutation type to the selection set under
 * "data".
 */
package app.checklist

import T.P_2
import T.s_2
import app.checklist.adapter.UpdateCheckedCheckListItemAdapter
import app.checklist.graphql.UpdateCheckedCheckListItemSelections
import app.checklist2.ChecklistItemPartial
import app.graphql.adapter7.CheckListItemInputAdapter
import app.model.input.RootMutationType
import app.model.input.UpdateCheckedCheckListItemInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChecklistItemUpdateCheckedMutation(val input: UpdateCheckedCheckListItemInput) :
    P_2<ChecklistItemUpdateCheckedMutation.ChecklistItemUpdateCheckedData> {
  override fun id(): String = "b1c18079b9ab206ae62a2e44881cd2f1a314fd147b4e8bf563378ea478fd2d78"

  override fun name(): String = "ChecklistItemUpdateChecked"

  /**
   * The ChecklistItemPartial fragment must stay appended to the text, because the selection
   * spreads it and the document is incomplete without it.
   */
  override fun c(): String =
    "mutation ChecklistItemUpdateChecked(\$input: UpdateCheckedCheckListItemInput!) { updateCheckedCheckListItem(updateCheckedCheckListItem: \$input) { checkListItem { __typename ...ChecklistItemPartial id } } }  fragment ChecklistItemPartial on CheckListItem { id name userChecked url __typename }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    CheckListItemInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): ObjectAdapter<ChecklistItemUpdateCheckedData> =
    UpdateCheckedCheckListItemAdapter.obj()

  override fun a(): s_2 =
    s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        UpdateCheckedCheckListItemSelections.updateCheckedCheckListItemSelections,
    )

  data class ChecklistItemUpdateCheckedData(
      val updateCheckedCheckListItem: UpdateCheckedPayload,
  ) : P_2.a_2

  /**
   * The payload is non-null, but its checkListItem may be null.
   */
  data class UpdateCheckedPayload(
      val checkListItem: CheckListItemRef?,
  )

  /**
   * Keeps the fragment fields in checklistItemPartial, next to the directly selected __typename
   * and id.
   */
  data class CheckListItemRef(
      val typeName: String,
      val id: String,
      val checklistItemPartial: ChecklistItemPartial,
  )
}
