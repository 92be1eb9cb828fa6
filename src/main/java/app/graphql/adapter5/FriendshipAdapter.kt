/*
 * Maps the read-friendship query data to and from JSON. Its one "friendship" field is delegated to
 * MembershipAdapter, so a JSON null becomes a null friendship and back.
 */
package app.graphql.adapter5

import app.graphql2.ReadFriendshipQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FriendshipAdapter: Adapter<ReadFriendshipQuery.Data> {

    val responseNames = listOf("friendship")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadFriendshipQuery.Data {
		var friendship: ReadFriendshipQuery.Friendship? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// obj() consumes the nested object's braces around MembershipAdapter, and
				// nullable() returns null for a JSON null instead of failing. A missing
				// "friendship" key leaves the value null as well.
				0 -> friendship = MembershipAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ReadFriendshipQuery.Data(
            friendship = friendship
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadFriendshipQuery.Data) {
		writer.name("friendship")
        MembershipAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.friendship)
	}
}
