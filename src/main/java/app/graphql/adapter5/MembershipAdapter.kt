package app.graphql.adapter5

import app.graphql2.ReadFriendshipQuery
import app.model.input.FriendshipStatus

object MembershipAdapter: T.b_2<ReadFriendshipQuery.Friendship> {

    val responseNames = listOf("id", "status")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): ReadFriendshipQuery.Friendship {
		var id: String? = null
		var status: FriendshipStatus? = null
		loop@ while (true) {
			when (reader.i0(responseNames)) {
				0 -> id = T.d_2.a.b(reader, customScalarAdapters)
				// A raw value that matches no FriendshipStatus entry becomes UNKNOWN__ instead of
				// failing. A null raw value still throws at !!.
				1 -> status = reader.o()!!.let { rawValue -> FriendshipStatus.values().find { it.rawValue == rawValue } ?: FriendshipStatus.UNKNOWN__}
				else -> break@loop
			}
		}
		// Both id and status are required, and missing either throws NullPointerException.
		return ReadFriendshipQuery.Friendship(
            id = id!!,
            status = status!!
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadFriendshipQuery.Friendship) {
		writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
		writer.y0("status")
		writer.y(value.status.rawValue)
	}
}
