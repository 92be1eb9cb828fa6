package app.graphql.adapter5

import app.graphql2.CreateDeviceMutation

object DeviceAdapter : T.b_2<CreateDeviceMutation.CreateDevice> {
    val RESPONSE_NAMES = listOf("device")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): CreateDeviceMutation.CreateDevice {
        // device stays null when the field is absent, and no error is raised.
        var device: CreateDeviceMutation.Device? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> device = T.d_2.b(T.d_2.c(IdAdapter2, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateDeviceMutation.CreateDevice(
                device = device
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CreateDeviceMutation.CreateDevice) {
        // The key is written even when device is null.
        writer.y0("device")
        T.d_2.b(T.d_2.c(IdAdapter2, false)).a(writer, customScalarAdapters, value.device)
    }
}
