package app.graphql.adapter5

import app.graphql2.DeleteDeviceMutation

/**
 * Adapter for [DeleteDeviceMutation.DeleteDeviceData]
 */
object DeleteDeviceAdapter : T.b_2<DeleteDeviceMutation.DeleteDeviceData> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteDevice",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): DeleteDeviceMutation.DeleteDeviceData {
        // Null when deleteDevice is absent. DeleteDeviceData accepts that, so nothing at this
        // level is required.
        var deleteDevice: DeleteDeviceMutation.DeleteDevicePayload? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // The payload is read by StatusOnlyAdapter. A repeated key keeps the last value,
                // and any other index ends the loop.
                0 -> deleteDevice = T.d_2.b(T.d_2.c(StatusOnlyAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteDeviceMutation.DeleteDeviceData(
            deleteDevice = deleteDevice,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: DeleteDeviceMutation.DeleteDeviceData,
    ) {
        writer.y0("deleteDevice")
        T.d_2.b(T.d_2.c(StatusOnlyAdapter, false)).a(writer, customScalarAdapters, value.deleteDevice)
    }
}
