/*
 * Converts the createDevice result of CreateDeviceMutation, which wraps a single device object
 * that IdAdapter2 reads and writes.
 */
package app.graphql.adapter5

import app.graphql2.CreateDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeviceAdapter : Adapter<CreateDeviceMutation.CreateDevice> {
    val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDeviceMutation.CreateDevice {
        var device: CreateDeviceMutation.Device? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() supplies the start and end of the device object, and nullable() maps JSON
                // null to null. An absent device field also leaves device null.
                0 -> device = IdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateDeviceMutation.CreateDevice(
                device = device
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDeviceMutation.CreateDevice) {
        writer.name("device")
        // Writes the device key even when its value is null.
        IdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.device)
    }
}
