/*
 * Maps the mutation's checklist item between JSON and CheckListItemRef. fromJson reads __typename
 * and id, rewinds, then lets ChecklistItemPartialAdapter read the fragment's fields from the same
 * object. toJson writes both names and lets the fragment adapter append its fields to that object.
 * Rewinding needs a buffered object, which CheckedCheckListItemAdapter provides through obj(true).
 */
package app.checklist.adapter

import app.checklist.ChecklistItemUpdateCheckedMutation.CheckListItemRef
import app.checklist2.ChecklistItemPartial
import app.checklist2.ChecklistItemPartialAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckListItemDetailsAdapter : Adapter<CheckListItemRef> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckListItemRef {
        var typeName: String? = null
        var id: String? = null

        while (true) {
            // Index 0 is __typename and 1 is id; any other result, such as -1 once the object has
            // no more fields, ends the loop. A repeated key overwrites the earlier value.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val checklistItemPartial: ChecklistItemPartial = ChecklistItemPartialAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename or id leaves null in its variable, and !! throws.
        return CheckListItemRef(typeName!!, id!!, checklistItemPartial)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckListItemRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        ChecklistItemPartialAdapter.responseNames
        ChecklistItemPartialAdapter.toJson(writer, customScalarAdapters, value.checklistItemPartial)
    }
}
