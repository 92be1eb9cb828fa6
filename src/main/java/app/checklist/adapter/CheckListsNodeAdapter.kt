/*
 * Maps one checkLists element between JSON and ChecklistsQuery.CheckListRef. fromJson gathers
 * __typename and id, rewinds, and reads the same object once more with CheckListPartialAdapter for
 * the fragment. toJson writes the two names and then the fragment's fields into the same object.
 * The rewind relies on the buffering that CheckListsAdapter requests with obj(true).
 */
package app.checklist.adapter

import app.checklist.ChecklistsQuery
import app.checklist2.CheckListPartial
import app.checklist2.CheckListPartialAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckListsNodeAdapter : Adapter<ChecklistsQuery.CheckListRef> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistsQuery.CheckListRef {
        var typeName: String? = null
        var id: String? = null

        while (true) {
            // 0 is __typename and 1 is id, in whatever order they arrive; any other index, as at
            // the end of the object, stops the loop.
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
        val checkListPartial: CheckListPartial = CheckListPartialAdapter.fromJson(reader, customScalarAdapters)

        // !! throws when __typename or id was never read.
        return ChecklistsQuery.CheckListRef(typeName!!, id!!, checkListPartial)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistsQuery.CheckListRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        CheckListPartialAdapter.toJson(writer, customScalarAdapters, value.checkListPartial)
    }
}
