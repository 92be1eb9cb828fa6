/*
 * Reads and writes ChecklistsQuery data: the checkLists array, with each entry decoded by
 * CheckListsNodeAdapter inside a buffered object so it can be rewound for the checklist fragment.
 */
package app.checklist.adapter

import app.checklist.ChecklistsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CheckListsAdapter : Adapter<ChecklistsQuery.ChecklistsData> {
    val RESPONSE_NAMES = listOf("checkLists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChecklistsQuery.ChecklistsData {
        var checkLists: List<ChecklistsQuery.CheckListRef>? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(true) buffers every element because CheckListsNodeAdapter reads each
                    // object twice; list() keeps the array order.
                    checkLists = CheckListsNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Throws if the response had no checkLists key; an empty array yields an empty list.
        return ChecklistsQuery.ChecklistsData(checkLists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChecklistsQuery.ChecklistsData) {
        writer.name("checkLists")
        CheckListsNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.checkLists)
    }
}
