/*
 * Converts DeleteUnbornMutation.DeleteUnborn, an object with one nullable status of type
 * StatusType. The value goes to the adapter7 StatusTypeAdapter, imported as StatusTypeEnumAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter7.StatusTypeAdapter as StatusTypeEnumAdapter
import app.graphql2.DeleteUnbornMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object StatusFieldAdapter : Adapter2<DeleteUnbornMutation.DeleteUnborn> {
    val RESPONSE_NAMES = listOf(
        "status"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUnbornMutation.DeleteUnborn) {
        writer.name("status")
        // Uses the same wrapping that ResetPasswordDataAdapter uses for its status, so both
        // mutations share one enum conversion.
        NullableValueAdapter(StatusTypeEnumAdapter).toJson(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUnbornMutation.DeleteUnborn {
        var status: StatusType? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableValueAdapter(StatusTypeEnumAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // status is not asserted non-null, so a missing status field yields DeleteUnborn(status =
        // null) instead of an exception.
        return DeleteUnbornMutation.DeleteUnborn(
            status = status
        )
    }
}
