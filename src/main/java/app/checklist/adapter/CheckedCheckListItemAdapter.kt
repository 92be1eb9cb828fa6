/*
 * Reads and writes the payload of the update-checked mutation, whose checkListItem field is either
 * null or an item decoded by CheckListItemDetailsAdapter.
 */
package app.checklist.adapter

import app.checklist.ChecklistItemUpdateCheckedMutation.CheckListItemRef
import app.checklist.ChecklistItemUpdateCheckedMutation.UpdateCheckedPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckedCheckListItemAdapter : Adapter<UpdateCheckedPayload> {
    val RESPONSE_NAMES = listOf("checkListItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckedPayload {
        var checkListItem: CheckListItemRef? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(true) buffers the item so CheckListItemDetailsAdapter can rewind and
                    // read it again for the fragment; nullable() turns a JSON null into a null
                    // item.
                    checkListItem = CheckListItemDetailsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A payload without a checkListItem key gives a null item here instead of an error.
        return UpdateCheckedPayload(checkListItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCheckedPayload) {
        writer.name("checkListItem")
        CheckListItemDetailsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkListItem)
    }
}
