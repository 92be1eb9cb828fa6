package app.graphql.adapter5

import app.graphql2.ReadFriendshipQuery

/**
 * Maps the single "friendship" key through MembershipAdapter; if the key never appears, friendship
 * stays null instead of failing.
 */
object FriendshipAdapter: T.b_2<ReadFriendshipQuery.Data> {

    val responseNames = listOf("friendship")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): ReadFriendshipQuery.Data {
		var friendship: ReadFriendshipQuery.Friendship? = null
		while (true) {
			// Index 0 is the position of "friendship" in responseNames, and any other result ends
			// the loop.
			when (reader.i0(responseNames)) {
				0 -> friendship = T.d_2.b(T.d_2.c(MembershipAdapter,false)).b(reader, customScalarAdapters)
				else -> break
			}
		}
		return ReadFriendshipQuery.Data(
            friendship = friendship
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadFriendshipQuery.Data) {
		writer.y0("friendship")
        T.d_2.b(T.d_2.c(MembershipAdapter,false)).a(writer, customScalarAdapters, value.friendship)
	}
}
