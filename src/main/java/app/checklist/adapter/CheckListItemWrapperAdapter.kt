/*
 * Reads and writes the ChecklistItemQuery response data, whose single field checkListItem holds
 * either null or an item decoded by ContentBlockAdapter. The item object is not buffered
 * (obj(false)) because ContentBlockAdapter reads its fields in one pass without rewinding.
 */
package app.checklist.adapter

import app.checklist.ChecklistItemQuery.CheckListItem
import app.checklist.ChecklistItemQuery.ChecklistItemQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckListItemWrapperAdapter : Adapter<ChecklistItemQueryData> {
    val RESPONSE_NAMES = listOf("checkListItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistItemQueryData {
        var checkListItem: CheckListItem? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // nullable() turns a JSON null into a null item. If the key never appears, the
                    // variable also stays null and the data is built with null rather than
                    // failing.
                    checkListItem = ContentBlockAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return ChecklistItemQueryData(checkListItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistItemQueryData) {
        writer.name("checkListItem")
        ContentBlockAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.checkListItem)
    }
}
