/*
 * Reads and writes ChecklistItemsQuery data: the checkListItems array, with each element decoded
 * by CheckListItemNodeAdapter inside a buffered object so that adapter can rewind it.
 */
package app.checklist.adapter

import app.checklist.ChecklistItemsQuery.CheckListItemRef
import app.checklist.ChecklistItemsQuery.ChecklistItemsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CheckListItemsAdapter : Adapter<ChecklistItemsData> {
    val RESPONSE_NAMES = listOf("checkListItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistItemsData {
        var checkListItems: List<CheckListItemRef>? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // list() reads the JSON array in order, and obj(true) buffers each element
                    // because CheckListItemNodeAdapter reads every object twice.
                    checkListItems = CheckListItemNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // An absent checkListItems key leaves null and !! throws; an empty array gives an empty
        // list.
        return ChecklistItemsData(checkListItems!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistItemsData) {
        writer.name("checkListItems")
        CheckListItemNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.checkListItems)
    }
}
