/*
 * Describes a GraphQL query that lists every checklist with its item count, checked count, small
 * icon, id and name, taken through the CheckListPartial fragment. It has no variables, and the
 * adapter from adapter() reads the reply into ChecklistsData.
 */
package app.checklist

import T.Z_2
import T.s_2
import app.checklist.adapter.CheckListsAdapter
import app.checklist.graphql.CheckListsSelections
import app.checklist2.CheckListPartial
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ChecklistsQuery : Z_2<ChecklistsQuery.ChecklistsData> {
  override fun id(): String = "30087acd1348011b29811b0b46ccdaa9fd07f00626e526c8f88c3df540eca296"

  override fun name(): String = "Checklists"

  override fun c(): String =
    "query Checklists { checkLists { __typename ...CheckListPartial id } }  fragment CheckListPartial on CheckList { checkListItemCount icon(version: SMALL) id name userCheckedCount __typename }"

  /**
   * Writes nothing because the query text declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
  }

  override fun adapter(): ObjectAdapter<ChecklistsData> =
    CheckListsAdapter.obj()

  override fun a(): s_2 =
    s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        CheckListsSelections.checkListsSelections,
    )

  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == ChecklistsQuery::class.java

  /**
   * Every instance returns the same hash, matching equals, so any two instances are
   * interchangeable as map or set keys.
   */
  override fun hashCode(): Int = ChecklistsQuery::class.hashCode()

  data class ChecklistsData(
      val checkLists: List<CheckListRef>,
  ) : Z_2.a_2

  /**
   * Pairs a checklist's __typename and id with its fragment fields.
   */
  data class CheckListRef(
      val typeName: String,
      val id: String,
    val checkListPartial: CheckListPartial,
  )
}
