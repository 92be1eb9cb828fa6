/*
 * Maps DeleteChildMutation.Data, the result of the deleteChild mutation, by handing its single
 * nested object to StatusAdapter wrapped in obj() and nullable(). fromJson and toJson use the one
 * name in RESPONSE_NAMES, so the JSON shape is {deleteChild: {status: ...}} or {deleteChild:
 * null}.
 */
package app.graphql.adapter5

import app.graphql2.DeleteChildMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [DeleteChildMutation.Data]
 */
object DeleteChildAdapter : Adapter<DeleteChildMutation.Data> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteChild",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteChildMutation.Data {
        // Left null if the name is absent. Nothing here throws, so callers see a null deleteChild
        // both for a missing value and for a null one.
        var deleteChild: DeleteChildMutation.DeleteChild? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> deleteChild = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteChildMutation.Data(
            deleteChild = deleteChild,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteChildMutation.Data,
    ) {
        writer.name("deleteChild")
        StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteChild)
    }
}
