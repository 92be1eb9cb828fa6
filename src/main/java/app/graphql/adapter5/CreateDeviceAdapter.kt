/*
 * Converts CreateDeviceMutation.Data to and from JSON. Its single createDevice field is an
 * optional object handled by DeviceAdapter wrapped in Adapters.nullable. Neither method calls
 * beginObject or endObject, so the reader or writer must already be positioned inside the
 * enclosing object.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateDeviceMutation

object CreateDeviceAdapter : Adapter2<CreateDeviceMutation.Data> {
    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("createDevice")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateDeviceMutation.Data {
        var createDevicePayload: CreateDeviceMutation.CreateDevice? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // No `!!` is applied when Data is built, so createDevice is null when the key
                    // never appears.
                    createDevicePayload = Adapters.nullable(Adapters.obj(
                        DeviceAdapter,
                        false
                    )).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        return CreateDeviceMutation.Data(
            createDevice = createDevicePayload
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateDeviceMutation.Data
    ) {
        // The key is written even when value.createDevice is null; the null is then handed to the
        // nullable wrapper, which is the same one fromJson uses.
        writer.name("createDevice")
        Adapters.nullable(Adapters.obj(
            DeviceAdapter,
            false
        )).toJson(writer, customScalarAdapters, value.createDevice)
    }
}
