/*
 * Maps one element of the checkListItems list between JSON and
 * ChecklistItemsQuery.CheckListItemRef. fromJson collects __typename and id, rewinds, and reads
 * the same object again with ChecklistItemPartialAdapter for the fragment's fields. toJson writes
 * the two names and then the fragment's fields into one object. CheckListItemsAdapter wraps this
 * adapter in obj(true), which buffers each element so the rewind can work.
 */
package app.checklist.adapter

import app.checklist.ChecklistItemsQuery
import app.checklist2.ChecklistItemPartial
import app.checklist2.ChecklistItemPartialAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckListItemNodeAdapter : Adapter<ChecklistItemsQuery.CheckListItemRef> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistItemsQuery.CheckListItemRef {
        var typeName: String? = null
        var id: String? = null

        while (true) {
            // Fields may arrive in any order: 0 stores __typename, 1 stores id, and any other
            // index, like -1 at the end of the object, breaks out of the loop.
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

        // Both values are required; if the JSON lacked either one, !! throws here.
        return ChecklistItemsQuery.CheckListItemRef(typeName!!, id!!, checklistItemPartial)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistItemsQuery.CheckListItemRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        ChecklistItemPartialAdapter.responseNames
        ChecklistItemPartialAdapter.toJson(writer, customScalarAdapters, value.checklistItemPartial)
    }
}
