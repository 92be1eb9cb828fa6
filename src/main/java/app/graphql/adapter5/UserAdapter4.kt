package app.graphql.adapter5

import app.graphql.adapter4.ChildAdapter
import app.graphql.adapter4.ChildrenAdapter
import app.graphql2.ReadUserQuery

object UserAdapter4: T.b_2<ReadUserQuery.ReadUser> {

    /**
     * This order fixes the branch numbers below, with index 0 for "__typename" and 9 for "bio".
     * Reordering the list without renumbering the branches puts values into the wrong fields.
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
	fun  b(reader: W.f, customScalarAdapters: T.A_2): ReadUserQuery.ReadUser {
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
		loop@ while (true) {
			// Any result outside 0..9 ends the loop, and every field never seen stays null.
			when (reader.i0(responseNames)) {
				0 -> typename = T.d_2.a.b(reader, customScalarAdapters)
				1 -> userId = T.d_2.a.b(reader, customScalarAdapters)
				2 -> avatar = T.d_2.i.b(reader, customScalarAdapters)
				3 -> username = T.d_2.i.b(reader, customScalarAdapters)
				4 -> topicCount = T.d_2.j.b(reader, customScalarAdapters)
				5 -> messageCount = T.d_2.j.b(reader, customScalarAdapters)
				6 -> friendshipCount = T.d_2.j.b(reader, customScalarAdapters)
				7 -> likeTopicCount = T.d_2.j.b(reader, customScalarAdapters)
				8 -> likeMessageCount = T.d_2.j.b(reader, customScalarAdapters)
				9 -> bio = T.d_2.i.b(reader, customScalarAdapters)
				else -> break@loop
			}
		}
        // Read the same object again for the fragment's fields
        reader.rewind()
		// typename and userId are forced with !!, so a response lacking either throws
		// NullPointerException. Arguments run in written order, so this happens before
		// ChildrenAdapter reads the fragment.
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
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadUserQuery.ReadUser) {
		writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.typename)
		writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.userId)
		writer.y0("avatar")
        T.d_2.i.a(writer, customScalarAdapters, value.avatar)
		writer.y0("username")
        T.d_2.i.a(writer, customScalarAdapters, value.username)
		writer.y0("topicCount")
        T.d_2.j.a(writer, customScalarAdapters, value.topicCount)
		writer.y0("messageCount")
        T.d_2.j.a(writer, customScalarAdapters, value.messageCount)
		writer.y0("friendshipCount")
        T.d_2.j.a(writer, customScalarAdapters, value.friendshipCount)
		writer.y0("likeTopicCount")
        T.d_2.j.a(writer, customScalarAdapters, value.likeTopicCount)
		writer.y0("likeMessageCount")
        T.d_2.j.a(writer, customScalarAdapters, value.likeMessageCount)
		writer.y0("bio")
        T.d_2.i.a(writer, customScalarAdapters, value.bio)
		// The fragment's list is written under "children", a key the reader does not list. On read
		// it comes back only through ChildrenAdapter after the rewind.
		writer.y0("children")
        T.d_2.b(T.d_2.a(T.d_2.c(ChildAdapter, true))).a(writer, customScalarAdapters, value.herChildren.children)
	}
}
