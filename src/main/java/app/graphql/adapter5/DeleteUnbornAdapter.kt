/*
 * Handles the data payload of the delete-unborn mutation, converting it to
 * DeleteUnbornMutation.Data and back. Its one field, deleteUnborn, is an object handled by
 * StatusFieldAdapter inside obj() and nullable(). Reading and writing use the same wrapper chain,
 * so the field stays nullable in both directions.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.DeleteUnbornMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteUnbornAdapter : com.apollographql.apollo3.api.Adapter<DeleteUnbornMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUnbornMutation.Data {
        // Left null when the key is missing or holds JSON null; no exception is raised for either
        // case.
        var deleteUnborn: DeleteUnbornMutation.DeleteUnborn? = null

        // selectName returning anything but 0 stops reading, so deleteUnborn is set at most from
        // the matching key.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteUnborn = StatusFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DeleteUnbornMutation.Data(
            deleteUnborn = deleteUnborn
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUnbornMutation.Data) {
        writer.name("deleteUnborn")
        // A null value produces JSON null under deleteUnborn instead of omitting the key.
        StatusFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteUnborn)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("deleteUnborn")
}
