/*
 * Converts a friendship record, an id and a status enum, to and from JSON. fromJson fills local
 * variables as names arrive, in any order, then builds the record. toJson writes id and then
 * status as plain strings.
 */
package app.graphql.adapter5

import app.graphql2.ReadFriendshipQuery
import app.model.input.FriendshipStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MembershipAdapter: Adapter<ReadFriendshipQuery.Friendship> {

    val responseNames = listOf("id", "status")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadFriendshipQuery.Friendship {
		var id: String? = null
		var status: FriendshipStatus? = null
		loop@ while (true) {
			when (reader.selectName(responseNames)) {
				0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				// A status string that matches no FriendshipStatus.rawValue becomes UNKNOWN__
				// rather than failing. A JSON null instead makes nextString()!! throw.
				1 -> status = reader.nextString()!!.let { rawValue -> FriendshipStatus.values().find { it.rawValue == rawValue } ?: FriendshipStatus.UNKNOWN__}
				else -> break@loop
			}
		}
		// Both fields are required: if either key was absent, its !! throws and no record is
		// returned.
		return ReadFriendshipQuery.Friendship(
            id = id!!,
            status = status!!
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadFriendshipQuery.Friendship) {
		writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("status")
		// An UNKNOWN__ status is written as UNKNOWN__'s own rawValue, not the string that was
		// originally read.
		writer.value(value.status.rawValue)
	}
}
