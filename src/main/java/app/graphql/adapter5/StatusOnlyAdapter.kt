/*
 * Maps the device-deletion payload, a single optional status, to and from JSON using
 * StatusTypeAdapter from another package.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteDeviceMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StatusOnlyAdapter: Adapter<DeleteDeviceMutation.DeleteDevicePayload> {

    val responseNames = listOf("status")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceMutation.DeleteDevicePayload {
		var status: StatusType? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// nullable() turns a JSON null into a null status, and a missing "status" key also
				// leaves it null, so fromJson does not require the key.
				0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return DeleteDeviceMutation.DeleteDevicePayload(
            status = status
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDeviceMutation.DeleteDevicePayload) {
		writer.name("status")
        // When value.status is null, nullable() writes a JSON null under "status".
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
	}
}
