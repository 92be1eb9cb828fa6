/*
 * Reads and writes CreateDeviceMutation.Device, whose only field is the string id. If "id" never
 * appears, the `!!` at the return throws NullPointerException instead of building a Device.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateDeviceMutation

object IdAdapter2 : Adapter2<CreateDeviceMutation.Device> {
    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateDeviceMutation.Device {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateDeviceMutation.Device(
            id = id!!
        )
    }

    /**
     * Writes only the "id" name and value without opening an object, so the caller must already
     * have begun the enclosing JSON object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateDeviceMutation.Device
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
