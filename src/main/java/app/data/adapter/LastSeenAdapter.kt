/*
 * Converts a follower object to and from JSON, carrying one lastSeenAt timestamp. In both
 * directions the timestamp passes through whatever adapter customScalarAdapters registers for the
 * DateTime scalar type, typed as ZonedDateTime.
 */
package app.data.adapter

import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

public object LastSeenAdapter : Adapter<Follower> {
	public val RESPONSE_NAMES: List<String> = listOf("lastSeenAt")

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Follower) {
		writer.name("lastSeenAt")
		customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.lastSeenAt)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Follower {
		var _lastSeenAt: ZonedDateTime? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _lastSeenAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// lastSeenAt is required: if the loop ends before that field was read, the !! throws a
		// NullPointerException.
		return Follower(
			lastSeenAt = _lastSeenAt!!
		)
	}
}
