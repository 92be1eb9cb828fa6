package app.checklist

import T.A_2
import T.P_2
import T.S_2
import T.d_2
import T.s_2
import W.g
import app.checklist.adapter.UpdateCheckedCheckListItemAdapter
import app.checklist.graphql.UpdateCheckedCheckListItemSelections
import app.checklist2.ChecklistItemPartial
import app.graphql.adapter7.CheckListItemInputAdapter
import app.model.input.RootMutationType
import app.model.input.UpdateCheckedCheckListItemInput

data class ChecklistItemUpdateCheckedMutation(val input: UpdateCheckedCheckListItemInput) :
    P_2<ChecklistItemUpdateCheckedMutation.ChecklistItemUpdateCheckedData> {
  override fun id(): String = "b1c18079b9ab206ae62a2e44881cd2f1a314fd147b4e8bf563378ea478fd2d78"

  override fun name(): String = "ChecklistItemUpdateChecked"

  override fun c(): String =
    "mutation ChecklistItemUpdateChecked(\$input: UpdateCheckedCheckListItemInput!) { updateCheckedCheckListItem(updateCheckedCheckListItem: \$input) { checkListItem { __typename ...ChecklistItemPartial id } } }  fragment ChecklistItemPartial on CheckListItem { id name userChecked url __typename }"

  /**
   * Serialized under "input" to match $input in the mutation text.
   */
  override fun d(writer: g, customScalarAdapters: A_2) {
    writer.y0("input")
    d_2.c(CheckListItemInputAdapter, false).a(writer, customScalarAdapters, input)
  }

  override fun b(): S_2<ChecklistItemUpdateCheckedData> =
    d_2.c(UpdateCheckedCheckListItemAdapter, false)

  override fun a(): s_2 =
    s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        UpdateCheckedCheckListItemSelections.updateCheckedCheckListItemSelections,
    )

  /**
   * updateCheckedCheckListItem is non-null, but the item inside it may be null.
   */
  data class ChecklistItemUpdateCheckedData(
      val updateCheckedCheckListItem: UpdateCheckedPayload,
  ) : P_2.a_2

  data class UpdateCheckedPayload(
      val checkListItem: CheckListItemRef?,
  )

  /**
   * The ChecklistItemPartial fragment fields are nested in checklistItemPartial rather than copied
   * as flat fields.
   */
  data class CheckListItemRef(
      val typeName: String,
      val id: String,
      val checklistItemPartial: ChecklistItemPartial,
  )
}
