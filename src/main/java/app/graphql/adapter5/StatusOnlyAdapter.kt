package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteDeviceMutation
import app.model.input.StatusType

/**
 * Carries only "status", which StatusTypeAdapter parses. The payload's status is null when the key
 * is missing.
 */
object StatusOnlyAdapter: T.b_2<DeleteDeviceMutation.DeleteDevicePayload> {

    val responseNames = listOf("status")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): DeleteDeviceMutation.DeleteDevicePayload {
		var status: StatusType? = null
		while (true) {
			when (reader.i0(responseNames)) {
				0 -> status = T.d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
				else -> break
			}
		}
		return DeleteDeviceMutation.DeleteDevicePayload(
            status = status
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: DeleteDeviceMutation.DeleteDevicePayload) {
		// The "status" key is always written, even when value.status is null.
		writer.y0("status")
        T.d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
	}
}
