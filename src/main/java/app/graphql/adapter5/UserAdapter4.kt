/*
 * Converts the user record of the read-user query to and from JSON. fromJson reads ten plain
 * fields in one pass, rewinds the reader, and lets ChildrenAdapter read the same object for the
 * children part. toJson writes the ten fields and then a "children" list through ChildAdapter.
 * Only the typename and id are required; the avatar, username, bio and every count may be null.
 */
package app.graphql.adapter5

import app.graphql.adapter4.ChildAdapter
import app.graphql.adapter4.ChildrenAdapter
import app.graphql2.ReadUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter4: Adapter<ReadUserQuery.ReadUser> {

    /**
     * Order matters: each position is the index that selectName returns and the when branches
     * below match on. Inserting a name here shifts every later branch.
     */
    val responseNames = listOf(
        "__typename",
        "id",
        "avatar",
        "username",
        "topicCount",
        "messageCount",
        "friendshipCount",
        "likeTopicCount",
        "likeMessageCount",
        "bio",
    )

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadUserQuery.ReadUser {
		var typename: String? = null
		var userId: String? = null
		var avatar: String? = null
		var username: String? = null
		var topicCount: Int? = null
		var messageCount: Int? = null
		var friendshipCount: Int? = null
		var likeTopicCount: Int? = null
		var likeMessageCount: Int? = null
		var bio: String? = null
		// Keys may arrive in any order, and a repeated key keeps its last value. "children" has no
		// branch here, so its content is read only by ChildrenAdapter after the rewind.
		loop@ while (true) {
			when (reader.selectName(responseNames)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// NullableIntAdapter gives null for a JSON null, and a count whose key is missing
				// also stays null. For example, {"topicCount":null} and an object with no
				// topicCount both leave topicCount null.
				4 -> topicCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				5 -> messageCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				6 -> friendshipCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				7 -> likeTopicCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				8 -> likeMessageCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				9 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
        // Read the same object again for the fragment's fields
        reader.rewind()
		// typename!! and userId!! throw when "__typename" or "id" is missing. Because arguments
		// are evaluated in order, this happens before ChildrenAdapter reads anything.
		return ReadUserQuery.ReadUser(
            typename = typename!!,
            userId = userId!!,
            avatar = avatar,
            username = username,
            topicCount = topicCount,
            messageCount = messageCount,
            friendshipCount = friendshipCount,
            likeTopicCount = likeTopicCount,
            likeMessageCount = likeMessageCount,
            bio = bio,
            herChildren = ChildrenAdapter.fromJson(reader, customScalarAdapters)
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadUserQuery.ReadUser) {
		// Fields are written in responseNames order, each name immediately followed by its value,
		// since a JsonWriter value belongs to the name written just before it.
		writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
		writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
		writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
		writer.name("topicCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.topicCount)
		writer.name("messageCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
		writer.name("friendshipCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.friendshipCount)
		writer.name("likeTopicCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.likeTopicCount)
		writer.name("likeMessageCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.likeMessageCount)
		writer.name("bio")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
		// Writes value.herChildren.children as a list of ChildAdapter objects buffered by
		// obj(true), and a null list becomes JSON null. Writing goes through ChildAdapter while
		// reading goes through ChildrenAdapter, so both must use the same "children" shape for a
		// round trip to match.
		writer.name("children")
        ChildAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.herChildren.children)
	}
}
