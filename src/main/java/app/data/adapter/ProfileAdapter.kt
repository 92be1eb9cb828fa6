/*
 * Converts a single topic entry between JSON and Entry. Writing emits every field in a fixed
 * order. Reading accepts the fields in any order and keeps each in a nullable local until the loop
 * ends, then builds the Entry. Every field except follower must have been seen by then. Timestamps
 * go through the registered DateTime scalar adapter, the follower goes through LastSeenAdapter,
 * and the status enum travels as its raw string.
 */
package app.data.adapter

import app.model.input.DateTimeScalarType
import app.model.input.TopicStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

public object ProfileAdapter : Adapter<Entry> {
	/**
	 * The position of each name here is the index that the fromJson when-branches match on, so
	 * inserting a name shifts every later branch.
	 */
	public val RESPONSE_NAMES: List<String> = listOf(
		"id",
		"name",
		"follower",
		"messageCount",
		"updatedAt",
		"lastMessageAt",
		"isSticky",
		"status"
	)

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entry) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("follower")
		// The follower is written as a nested object through LastSeenAdapter, or as JSON null when
		// the entry has none.
		LastSeenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.follower)
		writer.name("messageCount")
		IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
		writer.name("updatedAt")
		customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.updatedAt)
		writer.name("lastMessageAt")
		customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.lastMessageAt)
		writer.name("isSticky")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isSticky)
		writer.name("status")
		// Status is written as its raw string directly, the same form that fromJson looks up.
		writer.value(value.status.rawValue)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
		var _id: String? = null
		var _name: String? = null
		var _follower: Follower? = null
		var _messageCount: Int? = null
		var _updatedAt: ZonedDateTime? = null
		var _lastMessageAt: ZonedDateTime? = null
		var _isSticky: Boolean? = null
		var _status: TopicStatus? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> _follower = LastSeenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				3 -> _messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
				4 -> _updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
				5 -> _lastMessageAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
				6 -> _isSticky = BooleanAdapter.fromJson(reader, customScalarAdapters)
				7 -> {
					// A JSON null status makes the !! throw. A string matching no rawValue maps to
					// UNKNOWN__ instead of failing.
					val rawValue = reader.nextString()!!
					_status = TopicStatus.values().find { it.rawValue == rawValue } ?: TopicStatus.UNKNOWN__
				}
				else -> break
			}
		}
		// A required field missing from the JSON leaves its local null, so the matching !! throws
		// a NullPointerException. Only follower may stay null.
		return Entry(
			id = _id!!,
			name = _name!!,
			follower = _follower,
			messageCount = _messageCount!!,
			updatedAt = _updatedAt!!,
			lastMessageAt = _lastMessageAt!!,
			isSticky = _isSticky!!,
			status = _status!!
		)
	}
}
