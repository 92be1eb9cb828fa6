/*
 * Converts DeleteDeviceMutation.DeleteDeviceData to and from JSON, delegating the nested
 * deleteDevice object to StatusOnlyAdapter through obj() and nullable(). The read loop stores the
 * payload when the deleteDevice name is selected and stops at the first result outside the
 * positions of RESPONSE_NAMES.
 */
package app.graphql.adapter5

import app.graphql2.DeleteDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [DeleteDeviceMutation.DeleteDeviceData]
 */
object DeleteDeviceAdapter : Adapter<DeleteDeviceMutation.DeleteDeviceData> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteDevice",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteDeviceMutation.DeleteDeviceData {
        // Nullable, with no !! on return: an absent or JSON-null deleteDevice yields data whose
        // deleteDevice is null rather than an exception.
        var deleteDevice: DeleteDeviceMutation.DeleteDevicePayload? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> deleteDevice = StatusOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteDeviceMutation.DeleteDeviceData(
            deleteDevice = deleteDevice,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteDeviceMutation.DeleteDeviceData,
    ) {
        writer.name("deleteDevice")
        StatusOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteDevice)
    }
}
