/*
 * Reads and writes the update-checked mutation's top-level data, whose only field,
 * updateCheckedCheckListItem, is required and is decoded by CheckedCheckListItemAdapter as an
 * unbuffered object.
 */
package app.checklist.adapter

import app.checklist.ChecklistItemUpdateCheckedMutation.ChecklistItemUpdateCheckedData
import app.checklist.ChecklistItemUpdateCheckedMutation.UpdateCheckedPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateCheckedCheckListItemAdapter : Adapter<ChecklistItemUpdateCheckedData> {
    val RESPONSE_NAMES = listOf("updateCheckedCheckListItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistItemUpdateCheckedData {
        var updateCheckedCheckListItem: UpdateCheckedPayload? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(false) suffices because CheckedCheckListItemAdapter reads its own fields
                    // in one pass; the nested item inside it gets its own buffered wrapper there.
                    updateCheckedCheckListItem = CheckedCheckListItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Unlike the nullable checkListItem inside it, this payload is required: if the key is
        // absent, the variable stays null and !! throws.
        return ChecklistItemUpdateCheckedData(updateCheckedCheckListItem!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistItemUpdateCheckedData) {
        writer.name("updateCheckedCheckListItem")
        CheckedCheckListItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateCheckedCheckListItem)
    }
}
